/*
 * Binds R.layout.activity_register_layout to typed references for its eighteen required child
 * views and its QMUIWindowInsetLayout root. inflate creates the tree and calls bind. bind looks up
 * the children by id in field-name order and passes them to the private constructor, or throws
 * naming the first absent field. The fields include CheckBox, ClearEditText and CountryCodePicker
 * widgets, all final and set once, so callers can read them or attach listeners after a single
 * bind.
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

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * The three CheckBox fields accept CheckBox or a subclass at their ids. Any other compound
   * button placed there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxLoginEyes;

  @NonNull
  public final CheckBox checkboxSurePsRegisteEyes;

  @NonNull
  public final CheckBox checkboxXySelectLogin;

  /**
   * Bound by the picker's own class, so the layout element at this id must be a CountryCodePicker
   * or a subclass of it.
   */
  @NonNull
  public final CountryCodePicker countryCodeSelectQhLoginAct;

  @NonNull
  public final ClearEditText etAccountLoginAct;

  @NonNull
  public final ClearEditText etPassLoginAct;

  @NonNull
  public final ClearEditText etSurePsRegisterAct;

  @NonNull
  public final ImageView ivLeftLoginView;

  @NonNull
  public final ImageView ivTopLoginView;

  /**
   * This container is a LinearLayout while the other two layout fields are ConstraintLayout.
   * Changing that element's type in the XML means changing this field, its constructor parameter
   * and its lookup together.
   */
  @NonNull
  public final LinearLayout layoutAcLoginView;

  @NonNull
  public final ConstraintLayout layoutPsLoginView;

  @NonNull
  public final ConstraintLayout layoutSurePsRegisterView;

  /**
   * Typed as plain View, so only the presence of the id is checked.
   */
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
   * The five TextView parameters at the end and the three ClearEditText ones share types, so only
   * their order ties each argument passed by bind to its field. A swap would compile without
   * error.
   */
  private ActivityRegisterLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CheckBox checkboxLoginEyes, @NonNull CheckBox checkboxSurePsRegisteEyes,
      @NonNull CheckBox checkboxXySelectLogin,
      @NonNull CountryCodePicker countryCodeSelectQhLoginAct,
      @NonNull ClearEditText etAccountLoginAct, @NonNull ClearEditText etPassLoginAct,
      @NonNull ClearEditText etSurePsRegisterAct, @NonNull ImageView ivLeftLoginView,
      @NonNull ImageView ivTopLoginView, @NonNull LinearLayout layoutAcLoginView,
      @NonNull ConstraintLayout layoutPsLoginView,
      @NonNull ConstraintLayout layoutSurePsRegisterView, @NonNull View lineViewQhLoginAct,
      @NonNull TextView tvFwLoginAct, @NonNull TextView tvLoginLoginDes,
      @NonNull TextView tvSubmitLoginAct, @NonNull TextView tvToRegisterLoginAct,
      @NonNull TextView tvYsLoginAct) {
    this.rootView = rootView;
    this.checkboxLoginEyes = checkboxLoginEyes;
    this.checkboxSurePsRegisteEyes = checkboxSurePsRegisteEyes;
    this.checkboxXySelectLogin = checkboxXySelectLogin;
    this.countryCodeSelectQhLoginAct = countryCodeSelectQhLoginAct;
    this.etAccountLoginAct = etAccountLoginAct;
    this.etPassLoginAct = etPassLoginAct;
    this.etSurePsRegisterAct = etSurePsRegisterAct;
    this.ivLeftLoginView = ivLeftLoginView;
    this.ivTopLoginView = ivTopLoginView;
    this.layoutAcLoginView = layoutAcLoginView;
    this.layoutPsLoginView = layoutPsLoginView;
    this.layoutSurePsRegisterView = layoutSurePsRegisterView;
    this.lineViewQhLoginAct = lineViewQhLoginAct;
    this.tvFwLoginAct = tvFwLoginAct;
    this.tvLoginLoginDes = tvLoginLoginDes;
    this.tvSubmitLoginAct = tvSubmitLoginAct;
    this.tvToRegisterLoginAct = tvToRegisterLoginAct;
    this.tvYsLoginAct = tvYsLoginAct;
  }

  /**
   * Returns the QMUIWindowInsetLayout root directly, narrowing the ViewBinding signature so
   * callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, so bind
    // receives the tree it expects. A true attachToParent needs a non-null parent, or
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure leaves the inflated root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    int id;
    String viewName;
    // Any null lookup breaks to the throw after the block. The success path exits from inside with
    // the constructed binding, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.checkbox_login_eyes;
      viewName = "checkboxLoginEyes";
      CheckBox checkboxLoginEyes = rootView.findViewById(id);
      if (checkboxLoginEyes == null) {
        break missingId;
      }

      id = R.id.checkbox_sure_ps_registe_eyes;
      viewName = "checkboxSurePsRegisteEyes";
      CheckBox checkboxSurePsRegisteEyes = rootView.findViewById(id);
      if (checkboxSurePsRegisteEyes == null) {
        break missingId;
      }

      id = R.id.checkbox_xy_select_login;
      viewName = "checkboxXySelectLogin";
      CheckBox checkboxXySelectLogin = rootView.findViewById(id);
      if (checkboxXySelectLogin == null) {
        break missingId;
      }

      id = R.id.country_code_select_qh_login_act;
      viewName = "countryCodeSelectQhLoginAct";
      CountryCodePicker countryCodeSelectQhLoginAct = rootView.findViewById(id);
      if (countryCodeSelectQhLoginAct == null) {
        break missingId;
      }

      id = R.id.et_account_login_act;
      viewName = "etAccountLoginAct";
      ClearEditText etAccountLoginAct = rootView.findViewById(id);
      if (etAccountLoginAct == null) {
        break missingId;
      }

      id = R.id.et_pass_login_act;
      viewName = "etPassLoginAct";
      ClearEditText etPassLoginAct = rootView.findViewById(id);
      if (etPassLoginAct == null) {
        break missingId;
      }

      // If both et_sure_ps_register_act and tv_submit_login_act are missing, the break fires here
      // first, because lookups follow field-name order, and the message names etSurePsRegisterAct.
      id = R.id.et_sure_ps_register_act;
      viewName = "etSurePsRegisterAct";
      ClearEditText etSurePsRegisterAct = rootView.findViewById(id);
      if (etSurePsRegisterAct == null) {
        break missingId;
      }

      id = R.id.iv_left_login_view;
      viewName = "ivLeftLoginView";
      ImageView ivLeftLoginView = rootView.findViewById(id);
      if (ivLeftLoginView == null) {
        break missingId;
      }

      id = R.id.iv_top_login_view;
      viewName = "ivTopLoginView";
      ImageView ivTopLoginView = rootView.findViewById(id);
      if (ivTopLoginView == null) {
        break missingId;
      }

      id = R.id.layout_ac_login_view;
      viewName = "layoutAcLoginView";
      LinearLayout layoutAcLoginView = rootView.findViewById(id);
      if (layoutAcLoginView == null) {
        break missingId;
      }

      id = R.id.layout_ps_login_view;
      viewName = "layoutPsLoginView";
      ConstraintLayout layoutPsLoginView = rootView.findViewById(id);
      if (layoutPsLoginView == null) {
        break missingId;
      }

      id = R.id.layout_sure_ps_register_view;
      viewName = "layoutSurePsRegisterView";
      ConstraintLayout layoutSurePsRegisterView = rootView.findViewById(id);
      if (layoutSurePsRegisterView == null) {
        break missingId;
      }

      id = R.id.line_view_qh_login_act;
      viewName = "lineViewQhLoginAct";
      View lineViewQhLoginAct = rootView.findViewById(id);
      if (lineViewQhLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_fw_login_act;
      viewName = "tvFwLoginAct";
      TextView tvFwLoginAct = rootView.findViewById(id);
      if (tvFwLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_login_login_des;
      viewName = "tvLoginLoginDes";
      TextView tvLoginLoginDes = rootView.findViewById(id);
      if (tvLoginLoginDes == null) {
        break missingId;
      }

      id = R.id.tv_submit_login_act;
      viewName = "tvSubmitLoginAct";
      TextView tvSubmitLoginAct = rootView.findViewById(id);
      if (tvSubmitLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_to_register_login_act;
      viewName = "tvToRegisterLoginAct";
      TextView tvToRegisterLoginAct = rootView.findViewById(id);
      if (tvToRegisterLoginAct == null) {
        break missingId;
      }

      id = R.id.tv_ys_login_act;
      viewName = "tvYsLoginAct";
      TextView tvYsLoginAct = rootView.findViewById(id);
      if (tvYsLoginAct == null) {
        break missingId;
      }

      // Reached only once all eighteen children are non-null. The cast fails with
      // ClassCastException if the root element is not a QMUIWindowInsetLayout.
      return new ActivityRegisterLayoutBinding((QMUIWindowInsetLayout) rootView, checkboxLoginEyes,
          checkboxSurePsRegisteEyes, checkboxXySelectLogin, countryCodeSelectQhLoginAct,
          etAccountLoginAct, etPassLoginAct, etSurePsRegisterAct, ivLeftLoginView, ivTopLoginView,
          layoutAcLoginView, layoutPsLoginView, layoutSurePsRegisterView, lineViewQhLoginAct,
          tvFwLoginAct, tvLoginLoginDes, tvSubmitLoginAct, tvToRegisterLoginAct, tvYsLoginAct);
    }
    // viewName holds the field name of the failed lookup. For example, a layout without
    // R.id.tv_ys_login_act produces "Missing required view with ID: tvYsLoginAct".
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
