/*
 * Binds the views of R.layout.activity_login_layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind finds fifteen views by resource id and throws a NullPointerException at the first absent
 * one; otherwise it passes the root and every found view to the private constructor. Because bind
 * is that constructor's only caller, every public field of a returned instance holds a non-null
 * view from the same tree as getRoot().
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

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginLayoutBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so a root that is not a QMUIWindowInsetLayout fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final CheckBox checkboxLoginEyes;

  @NonNull
  public final CheckBox checkboxXySelectLogin;

  @NonNull
  public final CountryCodePicker countryCodeSelectQhLoginAct22;

  @NonNull
  public final ClearEditText etAccountLoginAct;

  @NonNull
  public final ClearEditText etPassLoginAct;

  @NonNull
  public final ImageView ivLeftLoginView;

  @NonNull
  public final ImageView ivTopLoginView;

  @NonNull
  public final LinearLayout layoutAcLoginView;

  @NonNull
  public final ConstraintLayout layoutPsLoginView;

  @NonNull
  public final View lineViewQhLoginAct;

  @NonNull
  public final TextView tvFwLoginAct;

  @NonNull
  public final TextView tvLoginLoginDes;

  @NonNull
  public final TextView tvSubmitLoginAct;

  @NonNull
  public final TextView tvToRegisterLoginAct;

  @NonNull
  public final TextView tvYsLoginAct;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument; this
   * constructor only stores the references and checks nothing itself.
   */
  private ActivityLoginLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CheckBox checkboxLoginEyes, @NonNull CheckBox checkboxXySelectLogin,
      @NonNull CountryCodePicker countryCodeSelectQhLoginAct22,
      @NonNull ClearEditText etAccountLoginAct, @NonNull ClearEditText etPassLoginAct,
      @NonNull ImageView ivLeftLoginView, @NonNull ImageView ivTopLoginView,
      @NonNull LinearLayout layoutAcLoginView, @NonNull ConstraintLayout layoutPsLoginView,
      @NonNull View lineViewQhLoginAct, @NonNull TextView tvFwLoginAct,
      @NonNull TextView tvLoginLoginDes, @NonNull TextView tvSubmitLoginAct,
      @NonNull TextView tvToRegisterLoginAct, @NonNull TextView tvYsLoginAct) {
    this.rootView = rootView;
    this.checkboxLoginEyes = checkboxLoginEyes;
    this.checkboxXySelectLogin = checkboxXySelectLogin;
    this.countryCodeSelectQhLoginAct22 = countryCodeSelectQhLoginAct22;
    this.etAccountLoginAct = etAccountLoginAct;
    this.etPassLoginAct = etPassLoginAct;
    this.ivLeftLoginView = ivLeftLoginView;
    this.ivTopLoginView = ivTopLoginView;
    this.layoutAcLoginView = layoutAcLoginView;
    this.layoutPsLoginView = layoutPsLoginView;
    this.lineViewQhLoginAct = lineViewQhLoginAct;
    this.tvFwLoginAct = tvFwLoginAct;
    this.tvLoginLoginDes = tvLoginLoginDes;
    this.tvSubmitLoginAct = tvSubmitLoginAct;
    this.tvToRegisterLoginAct = tvToRegisterLoginAct;
    this.tvYsLoginAct = tvYsLoginAct;
  }

  /**
   * Returns the exact view bind was given, narrowed to QMUIWindowInsetLayout; every field of this
   * binding is that view or one of its descendants.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes take effect only once the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; the parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_layout, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, so lookups cover only this layout's subtree
    // even when it has been attached.
    return bind(root);
  }

  /**
   * Works on any view holding the expected ids, not only one from inflate, provided the view
   * itself is a QMUIWindowInsetLayout. A view found under the right id but of the wrong class
   * fails with ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityLoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw with missingId still holding the name set just before that lookup.
    missingId: {
      id = R.id.checkbox_login_eyes;
      missingId = "checkboxLoginEyes";
      CheckBox checkboxLoginEyes = rootView.findViewById(id);
      if (checkboxLoginEyes == null) {
        break missingId;
      }

      id = R.id.checkbox_xy_select_login;
      missingId = "checkboxXySelectLogin";
      CheckBox checkboxXySelectLogin = rootView.findViewById(id);
      if (checkboxXySelectLogin == null) {
        break missingId;
      }

      id = R.id.country_code_select_qh_login_act22;
      missingId = "countryCodeSelectQhLoginAct22";
      CountryCodePicker countryCodeSelectQhLoginAct22 = rootView.findViewById(id);
      if (countryCodeSelectQhLoginAct22 == null) {
        break missingId;
      }

      id = R.id.et_account_login_act;
      missingId = "etAccountLoginAct";
      ClearEditText etAccountLoginAct = rootView.findViewById(id);
      if (etAccountLoginAct == null) {
        break missingId;
      }

      id = R.id.et_pass_login_act;
      missingId = "etPassLoginAct";
      ClearEditText etPassLoginAct = rootView.findViewById(id);
      if (etPassLoginAct == null) {
        break missingId;
      }

      id = R.id.iv_left_login_view;
      missingId = "ivLeftLoginView";
      ImageView ivLeftLoginView = rootView.findViewById(id);
      if (ivLeftLoginView == null) {
        break missingId;
      }

      id = R.id.iv_top_login_view;
      missingId = "ivTopLoginView";
      ImageView ivTopLoginView = rootView.findViewById(id);
      if (ivTopLoginView == null) {
        break missingId;
      }

      id = R.id.layout_ac_login_view;
      missingId = "layoutAcLoginView";
      LinearLayout layoutAcLoginView = rootView.findViewById(id);
      if (layoutAcLoginView == null) {
        break missingId;
      }

      id = R.id.layout_ps_login_view;
      missingId = "layoutPsLoginView";
      ConstraintLayout layoutPsLoginView = rootView.findViewById(id);
      if (layoutPsLoginView == null) {
        break missingId;
      }

      id = R.id.line_view_qh_login_act;
      missingId = "lineViewQhLoginAct";
      View lineViewQhLoginAct = rootView.findViewById(id);
      if (lineViewQhLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_fw_login_act;
      missingId = "tvFwLoginAct";
      TextView tvFwLoginAct = rootView.findViewById(id);
      if (tvFwLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_login_login_des;
      missingId = "tvLoginLoginDes";
      TextView tvLoginLoginDes = rootView.findViewById(id);
      if (tvLoginLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_submit_login_act;
      missingId = "tvSubmitLoginAct";
      TextView tvSubmitLoginAct = rootView.findViewById(id);
      if (tvSubmitLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_to_register_login_act;
      missingId = "tvToRegisterLoginAct";
      TextView tvToRegisterLoginAct = rootView.findViewById(id);
      if (tvToRegisterLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_ys_login_act;
      missingId = "tvYsLoginAct";
      TextView tvYsLoginAct = rootView.findViewById(id);
      if (tvYsLoginAct == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; several arguments share a type, so a
      // swap would still compile, and the order must match the constructor's parameters.
      return new ActivityLoginLayoutBinding((QMUIWindowInsetLayout) rootView, checkboxLoginEyes,
          checkboxXySelectLogin, countryCodeSelectQhLoginAct22, etAccountLoginAct,
          etPassLoginAct, ivLeftLoginView, ivTopLoginView, layoutAcLoginView, layoutPsLoginView,
          lineViewQhLoginAct, tvFwLoginAct, tvLoginLoginDes, tvSubmitLoginAct,
          tvToRegisterLoginAct, tvYsLoginAct);
    }
    // For example, if the layout lacks R.id.et_pass_login_act, the first four lookups succeed and
    // the message ends with etPassLoginAct, the camel-case field name rather than the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
