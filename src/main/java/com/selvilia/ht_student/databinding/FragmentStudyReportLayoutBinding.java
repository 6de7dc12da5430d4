/*
 * Binds fragment_study_report_layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. Callers inflate through an inflate overload or hand an existing root to
 * bind; either way bind finds both children by id and returns a holder only if both exist. The
 * first missing one raises a NullPointerException named after its id.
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

public final class FragmentStudyReportLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView layoutStudyReportFrag;

    @NonNull
    public final SmartRefreshLayout refreshStudyReportFrag;

    /**
     * bind is the only caller and passes views it has already checked for null, so the fields are
     * always set.
     */
    private FragmentStudyReportLayoutBinding(@NonNull LinearLayout rootView,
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
    public static FragmentStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching, so placing the root in a hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_study_report_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStudyReportLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.layout_study_report_frag;
            // The lookup searches below rootView and returns null when the id is absent; that null
            // triggers the break to the error path.
            RecyclerView layoutStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutStudyReportFrag == null) {
                break missingId;
            }

            id = R.id.refresh_study_report_frag;
            SmartRefreshLayout refreshStudyReportFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshStudyReportFrag == null) {
                break missingId;
            }

            // Cast after both lookups, so the root must be a LinearLayout, but that is checked
            // only once the children are known to exist.
            return new FragmentStudyReportLayoutBinding((LinearLayout) rootView,
                    layoutStudyReportFrag, refreshStudyReportFrag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
