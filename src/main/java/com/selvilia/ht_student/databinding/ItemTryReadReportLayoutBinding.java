/*
 * Binds the item_try_read_report_layout resource to a ConstraintLayout root plus an image, a
 * ConstraintLayout and four text views, all held in final public fields. Both inflate overloads
 * end in bind, which resolves the six children by id one after another. It constructs the instance
 * only when every lookup succeeds. A missing child ends the chain with a NullPointerException
 * naming the field, so callers never receive a binding with a null view.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemTryReadReportLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightTryReadItem;

    @NonNull
    public final ConstraintLayout layoutLeftTryReadItem;

    @NonNull
    public final TextView tvTeacherTryReadItem;

    @NonNull
    public final TextView tvTimeTryReadItem;

    @NonNull
    public final TextView tvTitleTryReadItem;

    @NonNull
    public final TextView tvToLookTryReadItem;

    /**
     * Private, so instances come only from bind, which supplies non-null views in field order.
     */
    private ItemTryReadReportLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRightTryReadItem,
            @NonNull ConstraintLayout layoutLeftTryReadItem,
            @NonNull TextView tvTeacherTryReadItem, @NonNull TextView tvTimeTryReadItem,
            @NonNull TextView tvTitleTryReadItem, @NonNull TextView tvToLookTryReadItem) {
        this.rootView = rootView;
        this.ivRightTryReadItem = ivRightTryReadItem;
        this.layoutLeftTryReadItem = layoutLeftTryReadItem;
        this.tvTeacherTryReadItem = tvTeacherTryReadItem;
        this.tvTimeTryReadItem = tvTimeTryReadItem;
        this.tvTitleTryReadItem = tvTitleTryReadItem;
        this.tvToLookTryReadItem = tvToLookTryReadItem;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryReadReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryReadReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand rather than by the inflater because with attachToRoot true the
        // inflater returns the parent, and bind would then search and cast the wrong view. A true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_try_read_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryReadReportLayoutBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        // The first null breaks out and skips the return. For example, if tv_teacher_try_read_item
        // is absent, the first two lookups pass, missingId is tvTeacherTryReadItem, and the last
        // three views are never searched.
        missingId: {
            missingId = "ivRightTryReadItem";
            ImageView ivRightTryReadItem = rootView.findViewById(R.id.iv_right_try_read_item);
            if (ivRightTryReadItem == null) {
                break missingId;
            }

            missingId = "layoutLeftTryReadItem";
            ConstraintLayout layoutLeftTryReadItem = rootView.findViewById(R.id.layout_left_try_read_item);
            if (layoutLeftTryReadItem == null) {
                break missingId;
            }

            missingId = "tvTeacherTryReadItem";
            TextView tvTeacherTryReadItem = rootView.findViewById(R.id.tv_teacher_try_read_item);
            if (tvTeacherTryReadItem == null) {
                break missingId;
            }

            missingId = "tvTimeTryReadItem";
            TextView tvTimeTryReadItem = rootView.findViewById(R.id.tv_time_try_read_item);
            if (tvTimeTryReadItem == null) {
                break missingId;
            }

            missingId = "tvTitleTryReadItem";
            TextView tvTitleTryReadItem = rootView.findViewById(R.id.tv_title_try_read_item);
            if (tvTitleTryReadItem == null) {
                break missingId;
            }

            missingId = "tvToLookTryReadItem";
            TextView tvToLookTryReadItem = rootView.findViewById(R.id.tv_to_look_try_read_item);
            if (tvToLookTryReadItem == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views; the cast requires the layout's
            // root to be a ConstraintLayout.
            return new ItemTryReadReportLayoutBinding((ConstraintLayout) rootView,
                    ivRightTryReadItem, layoutLeftTryReadItem, tvTeacherTryReadItem,
                    tvTimeTryReadItem, tvTitleTryReadItem, tvToLookTryReadItem);
        }
        // missingId is always assigned here, because every break follows an assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
