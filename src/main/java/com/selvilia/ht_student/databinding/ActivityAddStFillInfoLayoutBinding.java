/*
 * Binds the eighteen views of the activity_add_st_fill_info_layout layout to typed fields so
 * callers reach them without repeated lookups. inflate builds the tree from that layout,
 * optionally adds it to a parent, and passes its root to bind. bind can also be used alone on a
 * tree that already exists. bind finds each required view by id in a fixed order, throws on the
 * first one absent, and otherwise passes all of them to the private constructor. Every public
 * field of a returned instance is therefore non-null. One field has the app's own ClearEditText
 * type, and bind checks it the same way as the platform views.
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
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAddStFillInfoLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree; kept private and exposed only through getRoot.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    /**
     * Typed as ClearEditText, so the view under R.id.et_pass_login_act must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ClearEditText etPassLoginAct;

    @NonNull
    public final ImageView ivLeftAddSt;

    @NonNull
    public final LinearLayout layoutPrecessLineB;

    @NonNull
    public final ConstraintLayout layoutProcessAddSt;

    @NonNull
    public final ConstraintLayout layoutSelectBirthday;

    @NonNull
    public final ConstraintLayout layoutTopBarAddSt;

    @NonNull
    public final ConstraintLayout layoutXyName;

    @NonNull
    public final TextView tvAddStInfoBoy;

    @NonNull
    public final TextView tvAddStInfoDes;

    @NonNull
    public final TextView tvAddStInfoGirl;

    @NonNull
    public final TextView tvSelectBirthdayAddStFillInfo;

    @NonNull
    public final TextView tvStart01;

    @NonNull
    public final TextView tvStart02;

    @NonNull
    public final TextView tvStart1AddSt;

    @NonNull
    public final TextView tvStart2AddSt;

    @NonNull
    public final TextView tvSubmitCreateAccount;

    /**
     * Typed as plain View, so any view class under R.id.view_dw_01 satisfies the lookup; viewDw02
     * is typed the same way.
     */
    @NonNull
    public final View viewDw01;

    @NonNull
    public final View viewDw02;

    /**
     * Only bind calls this, after all eighteen lookups have succeeded. The parameter order matches
     * the lookup order in bind.
     */
    private ActivityAddStFillInfoLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull ClearEditText etPassLoginAct, @NonNull ImageView ivLeftAddSt,
            @NonNull LinearLayout layoutPrecessLineB,
            @NonNull ConstraintLayout layoutProcessAddSt,
            @NonNull ConstraintLayout layoutSelectBirthday,
            @NonNull ConstraintLayout layoutTopBarAddSt, @NonNull ConstraintLayout layoutXyName,
            @NonNull TextView tvAddStInfoBoy, @NonNull TextView tvAddStInfoDes,
            @NonNull TextView tvAddStInfoGirl, @NonNull TextView tvSelectBirthdayAddStFillInfo,
            @NonNull TextView tvStart01, @NonNull TextView tvStart02, @NonNull TextView tvStart1AddSt,
            @NonNull TextView tvStart2AddSt, @NonNull TextView tvSubmitCreateAccount,
            @NonNull View viewDw01, @NonNull View viewDw02) {
        this.rootView = rootView;
        this.etPassLoginAct = etPassLoginAct;
        this.ivLeftAddSt = ivLeftAddSt;
        this.layoutPrecessLineB = layoutPrecessLineB;
        this.layoutProcessAddSt = layoutProcessAddSt;
        this.layoutSelectBirthday = layoutSelectBirthday;
        this.layoutTopBarAddSt = layoutTopBarAddSt;
        this.layoutXyName = layoutXyName;
        this.tvAddStInfoBoy = tvAddStInfoBoy;
        this.tvAddStInfoDes = tvAddStInfoDes;
        this.tvAddStInfoGirl = tvAddStInfoGirl;
        this.tvSelectBirthdayAddStFillInfo = tvSelectBirthdayAddStFillInfo;
        this.tvStart01 = tvStart01;
        this.tvStart02 = tvStart02;
        this.tvStart1AddSt = tvStart1AddSt;
        this.tvStart2AddSt = tvStart2AddSt;
        this.tvSubmitCreateAccount = tvSubmitCreateAccount;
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
    public static ActivityAddStFillInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddStFillInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here lets the inflater build layout params for the root while leaving it
        // unattached. Attachment is done explicitly below, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_add_st_fill_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root instance is bound whether or not it was added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddStFillInfoLayoutBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each step sets missingId to the field name before its lookup. A break out of this
        // labeled block therefore skips the return and leaves missingId naming the view that was
        // not found.
        missingId: {
            missingId = "etPassLoginAct";
            // findViewById returns a generic view type, so a view of another class under this id
            // fails the assignment with ClassCastException instead of the missing-view error.
            ClearEditText etPassLoginAct = rootView.findViewById(R.id.et_pass_login_act);
            if (etPassLoginAct == null) {
                break missingId;
            }

            missingId = "ivLeftAddSt";
            ImageView ivLeftAddSt = rootView.findViewById(R.id.iv_left_add_st);
            if (ivLeftAddSt == null) {
                break missingId;
            }

            missingId = "layoutPrecessLineB";
            LinearLayout layoutPrecessLineB = rootView.findViewById(R.id.layout_precess_line_b);
            if (layoutPrecessLineB == null) {
                break missingId;
            }

            missingId = "layoutProcessAddSt";
            ConstraintLayout layoutProcessAddSt = rootView.findViewById(R.id.layout_process_add_st);
            if (layoutProcessAddSt == null) {
                break missingId;
            }

            missingId = "layoutSelectBirthday";
            ConstraintLayout layoutSelectBirthday = rootView.findViewById(R.id.layout_select_birthday);
            if (layoutSelectBirthday == null) {
                break missingId;
            }

            missingId = "layoutTopBarAddSt";
            ConstraintLayout layoutTopBarAddSt = rootView.findViewById(R.id.layout_top_bar_add_st);
            if (layoutTopBarAddSt == null) {
                break missingId;
            }

            missingId = "layoutXyName";
            ConstraintLayout layoutXyName = rootView.findViewById(R.id.layout_xy_name);
            if (layoutXyName == null) {
                break missingId;
            }

            missingId = "tvAddStInfoBoy";
            TextView tvAddStInfoBoy = rootView.findViewById(R.id.tv_add_st_info_boy);
            if (tvAddStInfoBoy == null) {
                break missingId;
            }

            missingId = "tvAddStInfoDes";
            TextView tvAddStInfoDes = rootView.findViewById(R.id.tv_add_st_info_des);
            if (tvAddStInfoDes == null) {
                break missingId;
            }

            missingId = "tvAddStInfoGirl";
            TextView tvAddStInfoGirl = rootView.findViewById(R.id.tv_add_st_info_girl);
            if (tvAddStInfoGirl == null) {
                break missingId;
            }

            missingId = "tvSelectBirthdayAddStFillInfo";
            TextView tvSelectBirthdayAddStFillInfo = rootView.findViewById(R.id.tv_select_birthday_add_st_fill_info);
            if (tvSelectBirthdayAddStFillInfo == null) {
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

            missingId = "tvSubmitCreateAccount";
            TextView tvSubmitCreateAccount = rootView.findViewById(R.id.tv_submit_create_account);
            if (tvSubmitCreateAccount == null) {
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
            return new ActivityAddStFillInfoLayoutBinding((QMUIWindowInsetLayout) rootView,
                    etPassLoginAct, ivLeftAddSt, layoutPrecessLineB, layoutProcessAddSt,
                    layoutSelectBirthday, layoutTopBarAddSt, layoutXyName, tvAddStInfoBoy,
                    tvAddStInfoDes, tvAddStInfoGirl, tvSelectBirthdayAddStFillInfo, tvStart01,
                    tvStart02, tvStart1AddSt, tvStart2AddSt, tvSubmitCreateAccount, viewDw01,
                    viewDw02);
        }
        // Only the first absent view is reported. Example: if R.id.layout_select_birthday and
        // R.id.tv_submit_create_account are both absent, the message ends with
        // layoutSelectBirthday, because the lookup for the other view is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
