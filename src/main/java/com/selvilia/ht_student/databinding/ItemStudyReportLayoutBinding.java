/*
 * Gives typed access to the root ConstraintLayout of item_study_report_layout and its five
 * children: three TextViews and two untyped Views. The inflate overloads build the tree and call
 * bind. bind resolves the children in a fixed order and constructs the holder only when all five
 * exist. Unlike the snake_case ids in neighbouring bindings, these resource ids are camelCase and
 * match the field names exactly.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemStudyReportLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as plain View, so its type in the layout can change without affecting this class, but
     * callers get only View methods.
     */
    @NonNull
    public final View lineStudyReportItem;

    @NonNull
    public final TextView tvTeacherNameStudyReportItem;

    @NonNull
    public final TextView tvTimeStudyReportItem;

    @NonNull
    public final TextView tvTitleStudyReportItem;

    /**
     * Also a plain View. bind accepts any widget with the vTimeStudyReportItem id.
     */
    @NonNull
    public final View vTimeStudyReportItem;

    private ItemStudyReportLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View lineStudyReportItem, @NonNull TextView tvTeacherNameStudyReportItem,
            @NonNull TextView tvTimeStudyReportItem, @NonNull TextView tvTitleStudyReportItem,
            @NonNull View vTimeStudyReportItem) {
        this.rootView = rootView;
        this.lineStudyReportItem = lineStudyReportItem;
        this.tvTeacherNameStudyReportItem = tvTeacherNameStudyReportItem;
        this.tvTimeStudyReportItem = tvTimeStudyReportItem;
        this.tvTitleStudyReportItem = tvTitleStudyReportItem;
        this.vTimeStudyReportItem = vTimeStudyReportItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself. The parent,
        // if present, only contributes layout parameters.
        View root = inflater.inflate(R.layout.item_study_report_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyReportLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The order is lineStudyReportItem, the three text views, then vTimeStudyReportItem. For
        // example, with only the two plain Views missing, the error names lineStudyReportItem.
        missingId: {
            id = R.id.lineStudyReportItem;
            View lineStudyReportItem = ViewBindings.findChildViewById(rootView, id);
            if (lineStudyReportItem == null) {
                break missingId;
            }

            id = R.id.tvTeacherNameStudyReportItem;
            TextView tvTeacherNameStudyReportItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherNameStudyReportItem == null) {
                break missingId;
            }

            id = R.id.tvTimeStudyReportItem;
            TextView tvTimeStudyReportItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStudyReportItem == null) {
                break missingId;
            }

            id = R.id.tvTitleStudyReportItem;
            TextView tvTitleStudyReportItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStudyReportItem == null) {
                break missingId;
            }

            id = R.id.vTimeStudyReportItem;
            View vTimeStudyReportItem = ViewBindings.findChildViewById(rootView, id);
            if (vTimeStudyReportItem == null) {
                break missingId;
            }

            // All five children were found. The remaining failure is a root that is not a
            // ConstraintLayout, which throws ClassCastException.
            return new ItemStudyReportLayoutBinding((ConstraintLayout) rootView,
                    lineStudyReportItem, tvTeacherNameStudyReportItem, tvTimeStudyReportItem,
                    tvTitleStudyReportItem, vTimeStudyReportItem);
        }
        // Converts the saved id to its full resource name for the message. The exception type is
        // NullPointerException regardless of which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
