/*
 * Binds frag_read_records_layout, a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. Inflating, optionally attaching, and binding run in that order, and bind
 * builds the holder only after both children are found by id. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the missing child.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 阅读记录界面
 */
public final class FragReadRecordsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleLayoutReadRecordsFrag;

    @NonNull
    public final SmartRefreshLayout refreshReadRecordsFrag;

    /**
     * Reachable only from bind, which passes already checked, non-null views.
     */
    private FragReadRecordsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleLayoutReadRecordsFrag,
            @NonNull SmartRefreshLayout refreshReadRecordsFrag) {
        this.rootView = rootView;
        this.recycleLayoutReadRecordsFrag = recycleLayoutReadRecordsFrag;
        this.refreshReadRecordsFrag = refreshReadRecordsFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragReadRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the resulting root carries no
        // parent layout params and is not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragReadRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the return value as the inflated root, which bind needs; with
        // true LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.frag_read_records_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragReadRecordsLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Looked up first, so if both children are missing the error names this id and not the
            // refresh layout's.
            id = R.id.recycle_layout_read_records_frag;
            RecyclerView recycleLayoutReadRecordsFrag = ViewBindings.findChildViewById(rootView, id);
            if (recycleLayoutReadRecordsFrag == null) {
                break missingId;
            }

            id = R.id.refresh_read_records_frag;
            SmartRefreshLayout refreshReadRecordsFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshReadRecordsFrag == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, after both lookups succeed, so a missing child
            // is reported before a root type mismatch.
            return new FragReadRecordsLayoutBinding((ConstraintLayout) rootView,
                    recycleLayoutReadRecordsFrag, refreshReadRecordsFrag);
        }
        // getResourceName converts the failed numeric id into its package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
