/*
 * Binds the views of the activity_change_pwd_layout layout, among them three CheckBoxes, three
 * ClearEditText inputs, plain Views, TextViews and two containers, to final public fields. Both
 * inflate overloads create the tree without attaching it through the inflater, optionally add it
 * to a parent, and pass the root to bind. bind looks up seventeen IDs in a fixed order and calls
 * the private constructor only when all of them are found; the first missing one ends the lookups
 * with a NullPointerException. The object only holds references; it attaches no listeners and sets
 * no text or state on any view.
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

public final class ActivityChangePwdLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * The three CheckBoxes and the three ClearEditText inputs are independent references; nothing in
   * this class ties a box to an input.
   */
  @NonNull
  public final CheckBox checkboxEyesNewPwd;

  @NonNull
  public final CheckBox checkboxEyesOldPwd;

  @NonNull
  public final CheckBox checkboxEyesSureNewPwd;

  @NonNull
  public final ClearEditText etNewPwdChangePwdAct;

  @NonNull
  public final ClearEditText etSureNewPwdChangePwdAct;

  @NonNull
  public final ClearEditText etYPwdChangePwdAct;

  @NonNull
  public final ImageView ivLeftChangePwdAct;

  @NonNull
  public final LinearLayout layoutChangePwdAct;

  @NonNull
  public final ConstraintLayout layoutTopBarChangePwdAct;

  /**
   * The field names follow the layout IDs in camel case with underscores dropped, so
   * line_view_01_e882 becomes lineView01E882; as plain Views, any widget class with these IDs
   * binds.
   */
  @NonNull
  public final View lineView01E882;

  @NonNull
  public final View lineView0201885;

  @NonNull
  public final View lineView0301887;

  @NonNull
  public final TextView tvDes01881;

  @NonNull
  public final TextView tvDes01883;

  @NonNull
  public final TextView tvDes01886;

  @NonNull
  public final TextView tvMyAccountChangePwdAct;

  @NonNull
  public final TextView tvSubmitSaveChangePwdAct;

  /**
   * Takes the seventeen views in the order bind finds them; it is private, so it runs only after
   * every lookup has succeeded.
   */
  private ActivityChangePwdLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull CheckBox checkboxEyesNewPwd, @NonNull CheckBox checkboxEyesOldPwd,
      @NonNull CheckBox checkboxEyesSureNewPwd, @NonNull ClearEditText etNewPwdChangePwdAct,
      @NonNull ClearEditText etSureNewPwdChangePwdAct, @NonNull ClearEditText etYPwdChangePwdAct,
      @NonNull ImageView ivLeftChangePwdAct, @NonNull LinearLayout layoutChangePwdAct,
      @NonNull ConstraintLayout layoutTopBarChangePwdAct, @NonNull View lineView01E882,
      @NonNull View lineView0201885, @NonNull View lineView0301887, @NonNull TextView tvDes01881,
      @NonNull TextView tvDes01883, @NonNull TextView tvDes01886,
      @NonNull TextView tvMyAccountChangePwdAct, @NonNull TextView tvSubmitSaveChangePwdAct) {
    this.rootView = rootView;
    this.checkboxEyesNewPwd = checkboxEyesNewPwd;
    this.checkboxEyesOldPwd = checkboxEyesOldPwd;
    this.checkboxEyesSureNewPwd = checkboxEyesSureNewPwd;
    this.etNewPwdChangePwdAct = etNewPwdChangePwdAct;
    this.etSureNewPwdChangePwdAct = etSureNewPwdChangePwdAct;
    this.etYPwdChangePwdAct = etYPwdChangePwdAct;
    this.ivLeftChangePwdAct = ivLeftChangePwdAct;
    this.layoutChangePwdAct = layoutChangePwdAct;
    this.layoutTopBarChangePwdAct = layoutTopBarChangePwdAct;
    this.lineView01E882 = lineView01E882;
    this.lineView0201885 = lineView0201885;
    this.lineView0301887 = lineView0301887;
    this.tvDes01881 = tvDes01881;
    this.tvDes01883 = tvDes01883;
    this.tvDes01886 = tvDes01886;
    this.tvMyAccountChangePwdAct = tvMyAccountChangePwdAct;
    this.tvSubmitSaveChangePwdAct = tvSubmitSaveChangePwdAct;
  }

  /**
   * Returns the same root object that bind received, typed as QMUIWindowInsetLayout.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the caller must attach the
   * root.
   */
  @NonNull
  public static ActivityChangePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate addView step, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_pwd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing from the layout
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw after this block; the throw
    // is reached only that way, so missingId is always set. If both tvDes01883 and tvDes01886 were
    // absent, the lookups would stop at tvDes01883 and the message would name it.
    missingId: {
      id = R.id.checkbox_eyes_new_pwd;
      // findViewById searches the root and all its descendants; a view of a different class under
      // this ID would fail at this assignment with a ClassCastException.
      CheckBox checkboxEyesNewPwd = rootView.findViewById(id);
      if (checkboxEyesNewPwd == null) {
        missingId = "checkboxEyesNewPwd";
        break missingId;
      }

      id = R.id.checkbox_eyes_old_pwd;
      CheckBox checkboxEyesOldPwd = rootView.findViewById(id);
      if (checkboxEyesOldPwd == null) {
        missingId = "checkboxEyesOldPwd";
        break missingId;
      }

      id = R.id.checkbox_eyes_sure_new_pwd;
      CheckBox checkboxEyesSureNewPwd = rootView.findViewById(id);
      if (checkboxEyesSureNewPwd == null) {
        missingId = "checkboxEyesSureNewPwd";
        break missingId;
      }

      id = R.id.et_new_pwd_change_pwd_act;
      ClearEditText etNewPwdChangePwdAct = rootView.findViewById(id);
      if (etNewPwdChangePwdAct == null) {
        missingId = "etNewPwdChangePwdAct";
        break missingId;
      }

      id = R.id.et_sure_new_pwd_change_pwd_act;
      ClearEditText etSureNewPwdChangePwdAct = rootView.findViewById(id);
      if (etSureNewPwdChangePwdAct == null) {
        missingId = "etSureNewPwdChangePwdAct";
        break missingId;
      }

      id = R.id.et_y_pwd_change_pwd_act;
      ClearEditText etYPwdChangePwdAct = rootView.findViewById(id);
      if (etYPwdChangePwdAct == null) {
        missingId = "etYPwdChangePwdAct";
        break missingId;
      }

      id = R.id.iv_left_change_pwd_act;
      ImageView ivLeftChangePwdAct = rootView.findViewById(id);
      if (ivLeftChangePwdAct == null) {
        missingId = "ivLeftChangePwdAct";
        break missingId;
      }

      id = R.id.layout_change_pwd_act;
      LinearLayout layoutChangePwdAct = rootView.findViewById(id);
      if (layoutChangePwdAct == null) {
        missingId = "layoutChangePwdAct";
        break missingId;
      }

      id = R.id.layout_top_bar_change_pwd_act;
      ConstraintLayout layoutTopBarChangePwdAct = rootView.findViewById(id);
      if (layoutTopBarChangePwdAct == null) {
        missingId = "layoutTopBarChangePwdAct";
        break missingId;
      }

      id = R.id.line_view_01_e882;
      View lineView01E882 = rootView.findViewById(id);
      if (lineView01E882 == null) {
        missingId = "lineView01E882";
        break missingId;
      }

      id = R.id.line_view_02_01885;
      View lineView0201885 = rootView.findViewById(id);
      if (lineView0201885 == null) {
        missingId = "lineView0201885";
        break missingId;
      }

      id = R.id.line_view_03_01887;
      View lineView0301887 = rootView.findViewById(id);
      if (lineView0301887 == null) {
        missingId = "lineView0301887";
        break missingId;
      }

      id = R.id.tv_des_01881;
      TextView tvDes01881 = rootView.findViewById(id);
      if (tvDes01881 == null) {
        missingId = "tvDes01881";
        break missingId;
      }

      id = R.id.tv_des_01883;
      TextView tvDes01883 = rootView.findViewById(id);
      if (tvDes01883 == null) {
        missingId = "tvDes01883";
        break missingId;
      }

      id = R.id.tv_des_01886;
      TextView tvDes01886 = rootView.findViewById(id);
      if (tvDes01886 == null) {
        missingId = "tvDes01886";
        break missingId;
      }

      id = R.id.tv_my_account_change_pwd_act;
      TextView tvMyAccountChangePwdAct = rootView.findViewById(id);
      if (tvMyAccountChangePwdAct == null) {
        missingId = "tvMyAccountChangePwdAct";
        break missingId;
      }

      id = R.id.tv_submit_save_change_pwd_act;
      TextView tvSubmitSaveChangePwdAct = rootView.findViewById(id);
      if (tvSubmitSaveChangePwdAct == null) {
        missingId = "tvSubmitSaveChangePwdAct";
        break missingId;
      }

      // Reached only when all seventeen views were found; the cast requires the bound view itself
      // to be a QMUIWindowInsetLayout.
      return new ActivityChangePwdLayoutBinding((QMUIWindowInsetLayout) rootView, checkboxEyesNewPwd,
          checkboxEyesOldPwd, checkboxEyesSureNewPwd, etNewPwdChangePwdAct,
          etSureNewPwdChangePwdAct, etYPwdChangePwdAct, ivLeftChangePwdAct, layoutChangePwdAct,
          layoutTopBarChangePwdAct, lineView01E882, lineView0201885, lineView0301887, tvDes01881,
          tvDes01883, tvDes01886, tvMyAccountChangePwdAct, tvSubmitSaveChangePwdAct);
    }
    // concat appends the Java field name, so a missing save button view gives "Missing required
    // view with ID: tvSubmitSaveChangePwdAct".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
