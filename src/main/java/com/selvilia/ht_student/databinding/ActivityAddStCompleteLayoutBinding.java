/*
 * Binds the seventeen views of the activity_add_st_complete_layout layout to typed fields so
 * callers reach them without repeated lookups. inflate builds the tree from that layout,
 * optionally adds it to a parent, and passes its root to bind. bind can also be called alone on an
 * existing tree. bind finds each required view by id in a fixed order, throws on the first one it
 * cannot find, and otherwise hands all of them to the private constructor. As a result, every
 * public field of a returned instance is non-null and refers to a view inside the root.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAddStCompleteLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree; kept private and exposed only through getRoot.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final ImageView ivLeftCompleteSt;

    @NonNull
    public final LinearLayout layoutPrecessLineB;

    @NonNull
    public final ConstraintLayout layoutProcessCompleteSt;

    @NonNull
    public final ConstraintLayout layoutTopBarCompleteSt;

    @NonNull
    public final TextView tvAddNewStDesComp;

    @NonNull
    public final TextView tvAddOldStDesComp;

    @NonNull
    public final TextView tvAddOverAComp;

    @NonNull
    public final TextView tvContinueAddAComp;

    @NonNull
    public final TextView tvStAccountAddNewComp;

    @NonNull
    public final TextView tvStPassAddNewComp;

    @NonNull
    public final TextView tvStart01;

    @NonNull
    public final TextView tvStart02;

    @NonNull
    public final TextView tvStart1AddSt;

    @NonNull
    public final TextView tvStart2AddSt;

    @NonNull
    public final TextView tvStart3AddSt;

    /**
     * Typed as plain View, so any view class under R.id.view_dw_01 satisfies the lookup; viewDw02
     * is typed the same way.
     */
    @NonNull
    public final View viewDw01;

    @NonNull
    public final View viewDw02;

    /**
     * Only bind calls this, after all seventeen lookups have succeeded. The parameter order
     * matches the order of those lookups.
     */
    private ActivityAddStCompleteLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull ImageView ivLeftCompleteSt, @NonNull LinearLayout layoutPrecessLineB,
            @NonNull ConstraintLayout layoutProcessCompleteSt,
            @NonNull ConstraintLayout layoutTopBarCompleteSt,
            @NonNull TextView tvAddNewStDesComp, @NonNull TextView tvAddOldStDesComp,
            @NonNull TextView tvAddOverAComp, @NonNull TextView tvContinueAddAComp,
            @NonNull TextView tvStAccountAddNewComp, @NonNull TextView tvStPassAddNewComp,
            @NonNull TextView tvStart01, @NonNull TextView tvStart02, @NonNull TextView tvStart1AddSt,
            @NonNull TextView tvStart2AddSt, @NonNull TextView tvStart3AddSt, @NonNull View viewDw01,
            @NonNull View viewDw02) {
        this.rootView = rootView;
        this.ivLeftCompleteSt = ivLeftCompleteSt;
        this.layoutPrecessLineB = layoutPrecessLineB;
        this.layoutProcessCompleteSt = layoutProcessCompleteSt;
        this.layoutTopBarCompleteSt = layoutTopBarCompleteSt;
        this.tvAddNewStDesComp = tvAddNewStDesComp;
        this.tvAddOldStDesComp = tvAddOldStDesComp;
        this.tvAddOverAComp = tvAddOverAComp;
        this.tvContinueAddAComp = tvContinueAddAComp;
        this.tvStAccountAddNewComp = tvStAccountAddNewComp;
        this.tvStPassAddNewComp = tvStPassAddNewComp;
        this.tvStart01 = tvStart01;
        this.tvStart02 = tvStart02;
        this.tvStart1AddSt = tvStart1AddSt;
        this.tvStart2AddSt = tvStart2AddSt;
        this.tvStart3AddSt = tvStart3AddSt;
        this.viewDw01 = viewDw01;
        this.viewDw02 = viewDw02;
    }

    /**
     * Narrows ViewBinding.getRoot's return type so callers get the QMUIWindowInsetLayout without
     * casting.
     */
    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets layout params only once the caller adds it to a
     * container.
     */
    @NonNull
    public static ActivityAddStCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddStCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here lets the inflater build layout params for the root while leaving it
        // unattached. Attachment is done explicitly below, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_add_st_complete_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddStCompleteLayoutBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each step sets missingId to the field name before its lookup. A break out of this
        // labeled block therefore skips the return and leaves missingId naming the view that was
        // not found.
        missingId: {
            missingId = "ivLeftCompleteSt";
            // findViewById returns a generic view type, so a view of another class under this id
            // fails the assignment with ClassCastException instead of reaching the missing-view
            // error.
            ImageView ivLeftCompleteSt = rootView.findViewById(R.id.iv_left_complete_st);
            if (ivLeftCompleteSt == null) {
                break missingId;
            }

            missingId = "layoutPrecessLineB";
            LinearLayout layoutPrecessLineB = rootView.findViewById(R.id.layout_precess_line_b);
            if (layoutPrecessLineB == null) {
                break missingId;
            }

            missingId = "layoutProcessCompleteSt";
            ConstraintLayout layoutProcessCompleteSt = rootView.findViewById(R.id.layout_process_complete_st);
            if (layoutProcessCompleteSt == null) {
                break missingId;
            }

            missingId = "layoutTopBarCompleteSt";
            ConstraintLayout layoutTopBarCompleteSt = rootView.findViewById(R.id.layout_top_bar_complete_st);
            if (layoutTopBarCompleteSt == null) {
                break missingId;
            }

            missingId = "tvAddNewStDesComp";
            TextView tvAddNewStDesComp = rootView.findViewById(R.id.tv_add_new_st_des_comp);
            if (tvAddNewStDesComp == null) {
                break missingId;
            }

            missingId = "tvAddOldStDesComp";
            TextView tvAddOldStDesComp = rootView.findViewById(R.id.tv_add_old_st_des_comp);
            if (tvAddOldStDesComp == null) {
                break missingId;
            }

            missingId = "tvAddOverAComp";
            TextView tvAddOverAComp = rootView.findViewById(R.id.tv_add_over_a_comp);
            if (tvAddOverAComp == null) {
                break missingId;
            }

            missingId = "tvContinueAddAComp";
            TextView tvContinueAddAComp = rootView.findViewById(R.id.tv_continue_add_a_comp);
            if (tvContinueAddAComp == null) {
                break missingId;
            }

            missingId = "tvStAccountAddNewComp";
            TextView tvStAccountAddNewComp = rootView.findViewById(R.id.tv_st_account_add_new_comp);
            if (tvStAccountAddNewComp == null) {
                break missingId;
            }

            missingId = "tvStPassAddNewComp";
            TextView tvStPassAddNewComp = rootView.findViewById(R.id.tv_st_pass_add_new_comp);
            if (tvStPassAddNewComp == null) {
                break missingId;
            }

            missingId = "tvStart01";
            // These ids are searched only inside rootView, so other layouts that use the same ids
            // have no effect on this lookup.
            TextView tvStart01 = rootView.findViewById(R.id.tv_start_01);
            if (tvStart01 == null) {
                break missingId;
            }

            missingId = "tvStart02";
            TextView tvStart02 = rootView.findViewById(R.id.tv_start_02);
            if (tvStart02 == null) {
                break missingId;
            }

            missingId = "tvStart1AddSt";
            TextView tvStart1AddSt = rootView.findViewById(R.id.tv_start_1_add_st);
            if (tvStart1AddSt == null) {
                break missingId;
            }

            missingId = "tvStart2AddSt";
            TextView tvStart2AddSt = rootView.findViewById(R.id.tv_start_2_add_st);
            if (tvStart2AddSt == null) {
                break missingId;
            }

            missingId = "tvStart3AddSt";
            TextView tvStart3AddSt = rootView.findViewById(R.id.tv_start_3_add_st);
            if (tvStart3AddSt == null) {
                break missingId;
            }

            missingId = "viewDw01";
            View viewDw01 = rootView.findViewById(R.id.view_dw_01);
            if (viewDw01 == null) {
                break missingId;
            }

            missingId = "viewDw02";
            View viewDw02 = rootView.findViewById(R.id.view_dw_02);
            if (viewDw02 == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the cast throws ClassCastException if
            // rootView is not a QMUIWindowInsetLayout.
            return new ActivityAddStCompleteLayoutBinding((QMUIWindowInsetLayout) rootView,
                    ivLeftCompleteSt, layoutPrecessLineB, layoutProcessCompleteSt,
                    layoutTopBarCompleteSt, tvAddNewStDesComp, tvAddOldStDesComp, tvAddOverAComp,
                    tvContinueAddAComp, tvStAccountAddNewComp, tvStPassAddNewComp, tvStart01,
                    tvStart02, tvStart1AddSt, tvStart2AddSt, tvStart3AddSt, viewDw01, viewDw02);
        }
        // Only the first absent view is reported. Example: if both tv_start_01 and view_dw_02 are
        // absent, the message ends with tvStart01, because that lookup comes first and later ones
        // are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
