/*
 * Wraps the inflated activity_retrieve_password_layout view tree and holds a typed, non-null
 * reference to each child view the class needs from it. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * looks up each child id in a fixed order and only then calls the private constructor. If any
 * lookup fails, bind throws instead of returning, so a binding object never exists with a missing
 * view. The root must be a LinearLayout, and getRoot returns it.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * 描述: 找回密码 xml
 */
public final class ActivityRetrievePasswordLayoutBinding implements ViewBinding {
    /**
     * The top of the inflated tree; it is kept private and handed out only through getRoot, while
     * the child views below are public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a successful lookup in bind, so
     * none of them is ever null on a constructed binding.
     */
    @NonNull
    public final ConstraintLayout boxEmailRetrieveAct;

    @NonNull
    public final LinearLayout boxFPass01;

    @NonNull
    public final ConstraintLayout boxManualCustomerService;

    @NonNull
    public final LinearLayout boxNextRe02;

    @NonNull
    public final LinearLayout boxNextRe03;

    @NonNull
    public final ConstraintLayout boxPhoneRetrieveAct;

    @NonNull
    public final ConstraintLayout boxRe02;

    /**
     * Plain CheckBox widgets found under ids checkbox_re_pwd_new_again_eyes and
     * checkbox_re_pwd_new_eyes; the binding only stores them and attaches no listener.
     */
    @NonNull
    public final CheckBox checkboxRePwdNewAgainEyes;

    @NonNull
    public final CheckBox checkboxRePwdNewEyes;

    /**
     * The widget type comes from the rilixtech country code picker library, so the view at
     * country_code_select_qh_re_act22 in the layout must be that class or a subclass, or the
     * assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CountryCodePicker countryCodeSelectQhReAct22;

    /**
     * The five ClearEditText fields use the app's own widget from base.ui; like the other fields,
     * their declared type must match the XML element for bind to succeed.
     */
    @NonNull
    public final ClearEditText etAccountReAct;

    @NonNull
    public final ClearEditText etAgainNewPassReAct;

    @NonNull
    public final ClearEditText etEmailAccountReAct;

    @NonNull
    public final ClearEditText etNewPassReAct;

    @NonNull
    public final ClearEditText etPassReAct;

    @NonNull
    public final ImageView ivEmailRetrieveAct;

    @NonNull
    public final ImageView ivLeftFPassAct;

    @NonNull
    public final ImageView ivManualCustomerService;

    @NonNull
    public final ImageView ivPhoneRetrieveAct;

    @NonNull
    public final LinearLayout layoutAcReView;

    @NonNull
    public final ConstraintLayout layoutEmailAccountReView;

    @NonNull
    public final ConstraintLayout layoutPsReView;

    /**
     * Declared as plain View, so any view type at line_view_qh_re_act satisfies the lookup.
     */
    @NonNull
    public final View lineViewQhReAct;

    @NonNull
    public final TextView tvConfirmPassReAct;

    @NonNull
    public final TextView tvContinueReAct;

    @NonNull
    public final TextView tvDesRe01;

    @NonNull
    public final TextView tvDesReSetPass;

    @NonNull
    public final TextView tvDy;

    @NonNull
    public final TextView tvGetCodeRe01;

    @NonNull
    public final TextView tvManualCustomerService;

    @NonNull
    public final TextView tvPhoneRetrieveAct;

    /**
     * Private, so instances come only from bind, which passes the root and each child in the same
     * order as the fields are declared; two arguments of the same type swapped here would still
     * compile but store the wrong views.
     */
    private ActivityRetrievePasswordLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ConstraintLayout boxEmailRetrieveAct, @NonNull LinearLayout boxFPass01,
                                                  @NonNull ConstraintLayout boxManualCustomerService, @NonNull LinearLayout boxNextRe02,
                                                  @NonNull LinearLayout boxNextRe03, @NonNull ConstraintLayout boxPhoneRetrieveAct,
                                                  @NonNull ConstraintLayout boxRe02, @NonNull CheckBox checkboxRePwdNewAgainEyes,
                                                  @NonNull CheckBox checkboxRePwdNewEyes, @NonNull CountryCodePicker countryCodeSelectQhReAct22,
                                                  @NonNull ClearEditText etAccountReAct, @NonNull ClearEditText etAgainNewPassReAct,
                                                  @NonNull ClearEditText etEmailAccountReAct, @NonNull ClearEditText etNewPassReAct,
                                                  @NonNull ClearEditText etPassReAct, @NonNull ImageView ivEmailRetrieveAct,
                                                  @NonNull ImageView ivLeftFPassAct, @NonNull ImageView ivManualCustomerService,
                                                  @NonNull ImageView ivPhoneRetrieveAct, @NonNull LinearLayout layoutAcReView,
                                                  @NonNull ConstraintLayout layoutEmailAccountReView, @NonNull ConstraintLayout layoutPsReView,
                                                  @NonNull View lineViewQhReAct, @NonNull TextView tvConfirmPassReAct,
                                                  @NonNull TextView tvContinueReAct, @NonNull TextView tvDesRe01,
                                                  @NonNull TextView tvDesReSetPass, @NonNull TextView tvDy, @NonNull TextView tvGetCodeRe01,
                                                  @NonNull TextView tvManualCustomerService, @NonNull TextView tvPhoneRetrieveAct) {
        this.rootView = rootView;
        this.boxEmailRetrieveAct = boxEmailRetrieveAct;
        this.boxFPass01 = boxFPass01;
        this.boxManualCustomerService = boxManualCustomerService;
        this.boxNextRe02 = boxNextRe02;
        this.boxNextRe03 = boxNextRe03;
        this.boxPhoneRetrieveAct = boxPhoneRetrieveAct;
        this.boxRe02 = boxRe02;
        this.checkboxRePwdNewAgainEyes = checkboxRePwdNewAgainEyes;
        this.checkboxRePwdNewEyes = checkboxRePwdNewEyes;
        this.countryCodeSelectQhReAct22 = countryCodeSelectQhReAct22;
        this.etAccountReAct = etAccountReAct;
        this.etAgainNewPassReAct = etAgainNewPassReAct;
        this.etEmailAccountReAct = etEmailAccountReAct;
        this.etNewPassReAct = etNewPassReAct;
        this.etPassReAct = etPassReAct;
        this.ivEmailRetrieveAct = ivEmailRetrieveAct;
        this.ivLeftFPassAct = ivLeftFPassAct;
        this.ivManualCustomerService = ivManualCustomerService;
        this.ivPhoneRetrieveAct = ivPhoneRetrieveAct;
        this.layoutAcReView = layoutAcReView;
        this.layoutEmailAccountReView = layoutEmailAccountReView;
        this.layoutPsReView = layoutPsReView;
        this.lineViewQhReAct = lineViewQhReAct;
        this.tvConfirmPassReAct = tvConfirmPassReAct;
        this.tvContinueReAct = tvContinueReAct;
        this.tvDesRe01 = tvDesRe01;
        this.tvDesReSetPass = tvDesReSetPass;
        this.tvDy = tvDy;
        this.tvGetCodeRe01 = tvGetCodeRe01;
        this.tvManualCustomerService = tvManualCustomerService;
        this.tvPhoneRetrieveAct = tvPhoneRetrieveAct;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which holds because bind casts the
     * root to LinearLayout before construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; with a null parent, LayoutInflater builds no
     * layout params for the root, so the root's layout_width and layout_height attributes are
     * dropped until the view is added somewhere.
     */
    @NonNull
    public static ActivityRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets LayoutInflater turn the root's layout attributes into params suited to
     * that parent, even when attachToParent is false; parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ActivityRetrievePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the tree is added at most once, by the
        // explicit addView below, and the inflate call returns the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_retrieve_password_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the field list; the first id that cannot be found inside rootView ends
     * the method with an exception, so later ids are not checked.
     */
    @NonNull
    public static ActivityRetrievePasswordLayoutBinding bind(@NonNull View rootView) {
        // id is written before every lookup so that, after a break, it still holds the id of the
        // view that failed.
        int id;
        // Labelled block: a break from any failed lookup skips the return at the end of the block
        // and falls through to the throw below.
        missingId:
        {
            id = R.id.boxEmailRetrieveAct;
            // findChildViewById is generic, so its result is cast to the declared local type; a
            // view of another class under this id raises ClassCastException here rather than the
            // missing-view exception.
            ConstraintLayout boxEmailRetrieveAct = ViewBindings.findChildViewById(rootView, id);
            if (boxEmailRetrieveAct == null) {
                break missingId;
            }

            id = R.id.boxFPass01;
            LinearLayout boxFPass01 = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout has boxEmailRetrieveAct but no view with id boxFPass01, this
            // lookup returns null, id keeps R.id.boxFPass01, and the thrown message ends with that
            // id's resource name in package:id/boxFPass01 form.
            if (boxFPass01 == null) {
                break missingId;
            }

            id = R.id.boxManualCustomerService;
            ConstraintLayout boxManualCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (boxManualCustomerService == null) {
                break missingId;
            }

            id = R.id.boxNextRe02;
            LinearLayout boxNextRe02 = ViewBindings.findChildViewById(rootView, id);
            if (boxNextRe02 == null) {
                break missingId;
            }

            id = R.id.boxNextRe03;
            LinearLayout boxNextRe03 = ViewBindings.findChildViewById(rootView, id);
            if (boxNextRe03 == null) {
                break missingId;
            }

            id = R.id.boxPhoneRetrieveAct;
            ConstraintLayout boxPhoneRetrieveAct = ViewBindings.findChildViewById(rootView, id);
            if (boxPhoneRetrieveAct == null) {
                break missingId;
            }

            id = R.id.boxRe02;
            ConstraintLayout boxRe02 = ViewBindings.findChildViewById(rootView, id);
            if (boxRe02 == null) {
                break missingId;
            }

            id = R.id.checkbox_re_pwd_new_again_eyes;
            CheckBox checkboxRePwdNewAgainEyes = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRePwdNewAgainEyes == null) {
                break missingId;
            }

            id = R.id.checkbox_re_pwd_new_eyes;
            CheckBox checkboxRePwdNewEyes = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRePwdNewEyes == null) {
                break missingId;
            }

            id = R.id.country_code_select_qh_re_act22;
            CountryCodePicker countryCodeSelectQhReAct22 = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeSelectQhReAct22 == null) {
                break missingId;
            }

            id = R.id.et_account_re_act;
            ClearEditText etAccountReAct = ViewBindings.findChildViewById(rootView, id);
            if (etAccountReAct == null) {
                break missingId;
            }

            id = R.id.et_again_new_pass_re_act;
            ClearEditText etAgainNewPassReAct = ViewBindings.findChildViewById(rootView, id);
            if (etAgainNewPassReAct == null) {
                break missingId;
            }

            id = R.id.et_email_account_re_act;
            ClearEditText etEmailAccountReAct = ViewBindings.findChildViewById(rootView, id);
            if (etEmailAccountReAct == null) {
                break missingId;
            }

            id = R.id.et_new_pass_re_act;
            ClearEditText etNewPassReAct = ViewBindings.findChildViewById(rootView, id);
            if (etNewPassReAct == null) {
                break missingId;
            }

            id = R.id.et_pass_re_act;
            ClearEditText etPassReAct = ViewBindings.findChildViewById(rootView, id);
            if (etPassReAct == null) {
                break missingId;
            }

            id = R.id.ivEmailRetrieveAct;
            ImageView ivEmailRetrieveAct = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailRetrieveAct == null) {
                break missingId;
            }

            id = R.id.iv_left_f_pass_act;
            ImageView ivLeftFPassAct = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftFPassAct == null) {
                break missingId;
            }

            id = R.id.ivManualCustomerService;
            ImageView ivManualCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivManualCustomerService == null) {
                break missingId;
            }

            id = R.id.ivPhoneRetrieveAct;
            ImageView ivPhoneRetrieveAct = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneRetrieveAct == null) {
                break missingId;
            }

            id = R.id.layout_ac_re_view;
            LinearLayout layoutAcReView = ViewBindings.findChildViewById(rootView, id);
            if (layoutAcReView == null) {
                break missingId;
            }

            id = R.id.layout_email_account_re_view;
            ConstraintLayout layoutEmailAccountReView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmailAccountReView == null) {
                break missingId;
            }

            id = R.id.layout_ps_re_view;
            ConstraintLayout layoutPsReView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPsReView == null) {
                break missingId;
            }

            id = R.id.line_view_qh_re_act;
            View lineViewQhReAct = ViewBindings.findChildViewById(rootView, id);
            if (lineViewQhReAct == null) {
                break missingId;
            }

            id = R.id.tv_confirm_pass_re_act;
            TextView tvConfirmPassReAct = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPassReAct == null) {
                break missingId;
            }

            id = R.id.tv_continue_re_act;
            TextView tvContinueReAct = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueReAct == null) {
                break missingId;
            }

            id = R.id.tvDesRe01;
            TextView tvDesRe01 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesRe01 == null) {
                break missingId;
            }

            id = R.id.tvDesReSetPass;
            TextView tvDesReSetPass = ViewBindings.findChildViewById(rootView, id);
            if (tvDesReSetPass == null) {
                break missingId;
            }

            id = R.id.tvDy;
            TextView tvDy = ViewBindings.findChildViewById(rootView, id);
            if (tvDy == null) {
                break missingId;
            }

            id = R.id.tvGetCodeRe01;
            TextView tvGetCodeRe01 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCodeRe01 == null) {
                break missingId;
            }

            id = R.id.tvManualCustomerService;
            TextView tvManualCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (tvManualCustomerService == null) {
                break missingId;
            }

            id = R.id.tvPhoneRetrieveAct;
            TextView tvPhoneRetrieveAct = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneRetrieveAct == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast assumes the layout's root
            // element is a LinearLayout and throws ClassCastException otherwise, even though every
            // child was found.
            return new ActivityRetrievePasswordLayoutBinding((LinearLayout) rootView, boxEmailRetrieveAct,
                    boxFPass01, boxManualCustomerService, boxNextRe02, boxNextRe03, boxPhoneRetrieveAct,
                    boxRe02, checkboxRePwdNewAgainEyes, checkboxRePwdNewEyes, countryCodeSelectQhReAct22,
                    etAccountReAct, etAgainNewPassReAct, etEmailAccountReAct, etNewPassReAct, etPassReAct,
                    ivEmailRetrieveAct, ivLeftFPassAct, ivManualCustomerService, ivPhoneRetrieveAct,
                    layoutAcReView, layoutEmailAccountReView, layoutPsReView, lineViewQhReAct,
                    tvConfirmPassReAct, tvContinueReAct, tvDesRe01, tvDesReSetPass, tvDy, tvGetCodeRe01,
                    tvManualCustomerService, tvPhoneRetrieveAct);
        }
        // getResourceName turns the numeric id left by the failed step into its package:type/entry
        // name for the message; the local variable shares its name with the label, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers see a missing layout view as that exception
        // type, and no binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
