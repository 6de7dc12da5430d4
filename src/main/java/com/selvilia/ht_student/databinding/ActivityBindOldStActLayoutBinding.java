/*
 * Finds the views of the activity_bind_old_st_act_layout layout by resource ID and keeps each one
 * in a final public field, so callers reach them without repeated lookups. Either inflate overload
 * turns the layout resource into a view tree and passes its root to bind. bind looks up every
 * required view in a fixed order and only then calls the private constructor. If any view is
 * absent, no instance is made and a NullPointerException names the first missing field. The object
 * holds no other state, and getRoot hands back the same root view that was bound.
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

/**
 * As a ViewBinding, getRoot is the view a caller sets as content or adds to a container; the root
 * is typed QMUIWindowInsetLayout because bind casts the bound view to that class.
 */
public final class ActivityBindOldStActLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete type rather
   * than as a plain View.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Both etNicknameBindSt and tvInputStAccountBindSt are typed as the project's ClearEditText, so
   * text input on this screen is read through these two fields.
   */
  @NonNull
  public final ClearEditText etNicknameBindSt;

  @NonNull
  public final ImageView ivLeftBindSt;

  @NonNull
  public final ConstraintLayout layoutInputStAccountBindSt;

  @NonNull
  public final LinearLayout layoutPrecessLineB;

  @NonNull
  public final ConstraintLayout layoutProcessBindSt;

  @NonNull
  public final ConstraintLayout layoutTopBarBindSt;

  @NonNull
  public final ConstraintLayout layoutXyName;

  @NonNull
  public final TextView tvBindStStInfoDes;

  @NonNull
  public final ClearEditText tvInputStAccountBindSt;

  @NonNull
  public final TextView tvStart01;

  @NonNull
  public final TextView tvStart02;

  @NonNull
  public final TextView tvStart1AddSt;

  @NonNull
  public final TextView tvStart2AddSt;

  @NonNull
  public final TextView tvSubmitBindStAccount;

  /**
   * viewDw01 and viewDw02 need only the base View type, so any widget class carrying that ID in
   * the layout binds here.
   */
  @NonNull
  public final View viewDw01;

  @NonNull
  public final View viewDw02;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; each
   * field is assigned once and never changes.
   */
  private ActivityBindOldStActLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ClearEditText etNicknameBindSt, @NonNull ImageView ivLeftBindSt,
      @NonNull ConstraintLayout layoutInputStAccountBindSt, @NonNull LinearLayout layoutPrecessLineB,
      @NonNull ConstraintLayout layoutProcessBindSt, @NonNull ConstraintLayout layoutTopBarBindSt,
      @NonNull ConstraintLayout layoutXyName, @NonNull TextView tvBindStStInfoDes,
      @NonNull ClearEditText tvInputStAccountBindSt, @NonNull TextView tvStart01,
      @NonNull TextView tvStart02, @NonNull TextView tvStart1AddSt, @NonNull TextView tvStart2AddSt,
      @NonNull TextView tvSubmitBindStAccount, @NonNull View viewDw01, @NonNull View viewDw02) {
    this.rootView = rootView;
    this.etNicknameBindSt = etNicknameBindSt;
    this.ivLeftBindSt = ivLeftBindSt;
    this.layoutInputStAccountBindSt = layoutInputStAccountBindSt;
    this.layoutPrecessLineB = layoutPrecessLineB;
    this.layoutProcessBindSt = layoutProcessBindSt;
    this.layoutTopBarBindSt = layoutTopBarBindSt;
    this.layoutXyName = layoutXyName;
    this.tvBindStStInfoDes = tvBindStStInfoDes;
    this.tvInputStAccountBindSt = tvInputStAccountBindSt;
    this.tvStart01 = tvStart01;
    this.tvStart02 = tvStart02;
    this.tvStart1AddSt = tvStart1AddSt;
    this.tvStart2AddSt = tvStart2AddSt;
    this.tvSubmitBindStAccount = tvSubmitBindStAccount;
    this.viewDw01 = viewDw01;
    this.viewDw02 = viewDw02;
  }

  /**
   * Returns the exact root that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-based layout params and is not attached;
   * the caller has to add it, for example through setContentView.
   */
  @NonNull
  public static ActivityBindOldStActLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOldStActLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // while the tree stays detached; attaching is then done by hand so bind always works on the
    // layout's own root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_bind_old_st_act_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOldStActLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the view being looked up at each step.
    int id;
    // Name of the first required view that is missing from the layout
    String missingId;
    // A failed lookup sets missingId and breaks out of this labeled block, skipping the return and
    // landing on the throw; the throw is reached only through a break, so missingId is always
    // assigned there. Lookups run in field order, so if tvStart01 and viewDw02 were both absent
    // the message would name tvStart01.
    missingId: {
      id = R.id.et_nickname_bind_st;
      // findViewById searches rootView and all its descendants; a view of another class under this
      // ID would fail at this assignment with a ClassCastException.
      ClearEditText etNicknameBindSt = rootView.findViewById(id);
      if (etNicknameBindSt == null) {
        missingId = "etNicknameBindSt";
        break missingId;
      }

      id = R.id.iv_left_bind_st;
      ImageView ivLeftBindSt = rootView.findViewById(id);
      if (ivLeftBindSt == null) {
        missingId = "ivLeftBindSt";
        break missingId;
      }

      id = R.id.layout_input_st_account_bind_st;
      ConstraintLayout layoutInputStAccountBindSt = rootView.findViewById(id);
      if (layoutInputStAccountBindSt == null) {
        missingId = "layoutInputStAccountBindSt";
        break missingId;
      }

      id = R.id.layout_precess_line_b;
      LinearLayout layoutPrecessLineB = rootView.findViewById(id);
      if (layoutPrecessLineB == null) {
        missingId = "layoutPrecessLineB";
        break missingId;
      }

      id = R.id.layout_process_bind_st;
      ConstraintLayout layoutProcessBindSt = rootView.findViewById(id);
      if (layoutProcessBindSt == null) {
        missingId = "layoutProcessBindSt";
        break missingId;
      }

      id = R.id.layout_top_bar_bind_st;
      ConstraintLayout layoutTopBarBindSt = rootView.findViewById(id);
      if (layoutTopBarBindSt == null) {
        missingId = "layoutTopBarBindSt";
        break missingId;
      }

      id = R.id.layout_xy_name;
      ConstraintLayout layoutXyName = rootView.findViewById(id);
      if (layoutXyName == null) {
        missingId = "layoutXyName";
        break missingId;
      }

      id = R.id.tv_bind_st_st_info_des;
      TextView tvBindStStInfoDes = rootView.findViewById(id);
      if (tvBindStStInfoDes == null) {
        missingId = "tvBindStStInfoDes";
        break missingId;
      }

      id = R.id.tv_input_st_account_bind_st;
      ClearEditText tvInputStAccountBindSt = rootView.findViewById(id);
      if (tvInputStAccountBindSt == null) {
        missingId = "tvInputStAccountBindSt";
        break missingId;
      }

      id = R.id.tv_start_01;
      TextView tvStart01 = rootView.findViewById(id);
      if (tvStart01 == null) {
        missingId = "tvStart01";
        break missingId;
      }

      id = R.id.tv_start_02;
      TextView tvStart02 = rootView.findViewById(id);
      if (tvStart02 == null) {
        missingId = "tvStart02";
        break missingId;
      }

      id = R.id.tv_start_1_add_st;
      TextView tvStart1AddSt = rootView.findViewById(id);
      if (tvStart1AddSt == null) {
        missingId = "tvStart1AddSt";
        break missingId;
      }

      id = R.id.tv_start_2_add_st;
      TextView tvStart2AddSt = rootView.findViewById(id);
      if (tvStart2AddSt == null) {
        missingId = "tvStart2AddSt";
        break missingId;
      }

      id = R.id.tv_submit_bind_st_account;
      TextView tvSubmitBindStAccount = rootView.findViewById(id);
      if (tvSubmitBindStAccount == null) {
        missingId = "tvSubmitBindStAccount";
        break missingId;
      }

      id = R.id.view_dw_01;
      View viewDw01 = rootView.findViewById(id);
      if (viewDw01 == null) {
        missingId = "viewDw01";
        break missingId;
      }

      id = R.id.view_dw_02;
      View viewDw02 = rootView.findViewById(id);
      if (viewDw02 == null) {
        missingId = "viewDw02";
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast also requires the bound view
      // itself to be a QMUIWindowInsetLayout.
      return new ActivityBindOldStActLayoutBinding((QMUIWindowInsetLayout) rootView,
          etNicknameBindSt, ivLeftBindSt, layoutInputStAccountBindSt, layoutPrecessLineB,
          layoutProcessBindSt, layoutTopBarBindSt, layoutXyName, tvBindStStInfoDes,
          tvInputStAccountBindSt, tvStart01, tvStart02, tvStart1AddSt, tvStart2AddSt,
          tvSubmitBindStAccount, viewDw01, viewDw02);
    }
    // concat appends the field name, not the XML ID: a missing viewDw01 gives "Missing required
    // view with ID: viewDw01".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
