/*
 * Binds fragment_study_report_month_layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. It looks up the same two ids as FragmentStudyReportLayoutBinding, but inside
 * its own layout, because each lookup searches only the root passed to bind. inflate builds the
 * tree unattached and optionally adds it to a parent before bind resolves the children. The first
 * missing child raises a NullPointerException naming its id.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStudyReportMonthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView layoutStudyReportFrag;

    @NonNull
    public final SmartRefreshLayout refreshStudyReportFrag;

    /**
     * Field names match the other study report binding because both layouts use the same ids; the
     * objects are separate and hold different views.
     */
    private FragmentStudyReportMonthLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView layoutStudyReportFrag,
            @NonNull SmartRefreshLayout refreshStudyReportFrag) {
        this.rootView = rootView;
        this.layoutStudyReportFrag = layoutStudyReportFrag;
        this.refreshStudyReportFrag = refreshStudyReportFrag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStudyReportMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyReportMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates this class's own layout resource; bind then finds the shared ids inside that
        // tree only.
        View root = inflater.inflate(R.layout.fragment_study_report_month_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyReportMonthLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // findChildViewById searches the descendants of rootView, so a view with this id
            // elsewhere in the window is not matched.
            id = R.id.layout_study_report_frag;
            RecyclerView layoutStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutStudyReportFrag == null) {
                break missingId;
            }

            // Checked second; it is reached only when the RecyclerView was found.
            id = R.id.refresh_study_report_frag;
            SmartRefreshLayout refreshStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshStudyReportFrag == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a missing child is
            // reported first.
            return new FragmentStudyReportMonthLayoutBinding((LinearLayout) rootView,
                    layoutStudyReportFrag, refreshStudyReportFrag);
        }
        // id still holds the failed lookup when control arrives here by break, and getResourceName
        // turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
