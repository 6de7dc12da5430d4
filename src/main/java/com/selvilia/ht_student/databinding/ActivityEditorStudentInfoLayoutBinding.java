/*
 * Binds the student-profile editing layout, whose root is a QMUIWindowInsetLayout, to nine typed
 * child-view fields. inflate creates the tree from activity_editor_student_info_layout, adds it to
 * a parent only on request, and hands the root to bind. bind looks up each child by ID and creates
 * the instance through the private constructor. It stops at the first absent child and throws a
 * NullPointerException naming that field. All fields are final and set once, so a binding holds
 * the views found at bind time.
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
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * 填写学生个人资料
 */
public final class ActivityEditorStudentInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as QMUIWindowInsetLayout because bind casts the root to that class; getRoot returns it
   * with the same type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * 输入框
   */
  @NonNull
  public final ClearEditText etPassLoginAct;

  /**
   * 左侧图标
   */
  @NonNull
  public final ImageView ivLeftEditorStAct;

  /**
   * 选择生日
   */
  @NonNull
  public final ConstraintLayout layoutSelectBirthday;

  /**
   * 填写学生个人资料顶部导航
   */
  @NonNull
  public final ConstraintLayout layoutTopBarEditorStAct;

  /**
   * 姓名区域
   */
  @NonNull
  public final ConstraintLayout layoutXyName;

  /**
   * 选择男生
   */
  @NonNull
  public final TextView tvAddStInfoBoy;

  /**
   * 选择女生
   */
  @NonNull
  public final TextView tvAddStInfoGirl;

  /**
   * 选择生日
   */
  @NonNull
  public final TextView tvSelectBirthdayAddStFillInfo;

  /**
   * 保存
   */
  @NonNull
  public final TextView tvSubmitSaveStInfo;

  /**
   * Only bind calls this, and only after all nine lookups have returned non-null views.
   */
  private ActivityEditorStudentInfoLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ClearEditText etPassLoginAct, @NonNull ImageView ivLeftEditorStAct,
      @NonNull ConstraintLayout layoutSelectBirthday,
      @NonNull ConstraintLayout layoutTopBarEditorStAct, @NonNull ConstraintLayout layoutXyName,
      @NonNull TextView tvAddStInfoBoy, @NonNull TextView tvAddStInfoGirl,
      @NonNull TextView tvSelectBirthdayAddStFillInfo, @NonNull TextView tvSubmitSaveStInfo) {
    this.rootView = rootView;
    this.etPassLoginAct = etPassLoginAct;
    this.ivLeftEditorStAct = ivLeftEditorStAct;
    this.layoutSelectBirthday = layoutSelectBirthday;
    this.layoutTopBarEditorStAct = layoutTopBarEditorStAct;
    this.layoutXyName = layoutXyName;
    this.tvAddStInfoBoy = tvAddStInfoBoy;
    this.tvAddStInfoGirl = tvAddStInfoGirl;
    this.tvSelectBirthdayAddStFillInfo = tvSelectBirthdayAddStFillInfo;
    this.tvSubmitSaveStInfo = tvSubmitSaveStInfo;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorStudentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorStudentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects. Passing
    // parent still lets layout parameters be generated for the root.
    View root = inflater.inflate(R.layout.activity_editor_student_info_layout, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorStudentInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    // Set right before every break, which is what lets the compiler accept its use in the throw
    // after the labeled block.
    String missingId;
    missingId: {
      // Lookups run in field order. If et_pass_login_act and iv_left_editor_st_act are present but
      // layout_select_birthday is not, the third lookup sets missingId to layoutSelectBirthday and
      // the remaining six are skipped.
      id = R.id.et_pass_login_act;
      ClearEditText etPassLoginAct = rootView.findViewById(id);
      if (etPassLoginAct == null) {
        missingId = "etPassLoginAct";
        break missingId;
      }

      id = R.id.iv_left_editor_st_act;
      ImageView ivLeftEditorStAct = rootView.findViewById(id);
      if (ivLeftEditorStAct == null) {
        missingId = "ivLeftEditorStAct";
        break missingId;
      }

      id = R.id.layout_select_birthday;
      ConstraintLayout layoutSelectBirthday = rootView.findViewById(id);
      if (layoutSelectBirthday == null) {
        missingId = "layoutSelectBirthday";
        break missingId;
      }

      id = R.id.layout_top_bar_editor_st_act;
      ConstraintLayout layoutTopBarEditorStAct = rootView.findViewById(id);
      if (layoutTopBarEditorStAct == null) {
        missingId = "layoutTopBarEditorStAct";
        break missingId;
      }

      id = R.id.layout_xy_name;
      ConstraintLayout layoutXyName = rootView.findViewById(id);
      if (layoutXyName == null) {
        missingId = "layoutXyName";
        break missingId;
      }

      id = R.id.tv_add_st_info_boy;
      TextView tvAddStInfoBoy = rootView.findViewById(id);
      if (tvAddStInfoBoy == null) {
        missingId = "tvAddStInfoBoy";
        break missingId;
      }

      id = R.id.tv_add_st_info_girl;
      TextView tvAddStInfoGirl = rootView.findViewById(id);
      if (tvAddStInfoGirl == null) {
        missingId = "tvAddStInfoGirl";
        break missingId;
      }

      id = R.id.tv_select_birthday_add_st_fill_info;
      TextView tvSelectBirthdayAddStFillInfo = rootView.findViewById(id);
      if (tvSelectBirthdayAddStFillInfo == null) {
        missingId = "tvSelectBirthdayAddStFillInfo";
        break missingId;
      }

      id = R.id.tv_submit_save_st_info;
      TextView tvSubmitSaveStInfo = rootView.findViewById(id);
      if (tvSubmitSaveStInfo == null) {
        missingId = "tvSubmitSaveStInfo";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a QMUIWindowInsetLayout, even though
      // all nine children were found.
      return new ActivityEditorStudentInfoLayoutBinding((QMUIWindowInsetLayout) rootView,
          etPassLoginAct, ivLeftEditorStAct, layoutSelectBirthday, layoutTopBarEditorStAct,
          layoutXyName, tvAddStInfoBoy, tvAddStInfoGirl, tvSelectBirthdayAddStFillInfo,
          tvSubmitSaveStInfo);
    }
    // The message carries the Java field name, such as tvSubmitSaveStInfo, not the XML ID
    // tv_submit_save_st_info.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
