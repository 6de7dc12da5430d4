/*
 * Binds the activity_apply_read_layout resource to thirty typed view references: ClearEditText
 * inputs, TextViews, an ImageView, ConstraintLayout groups and plain Views. inflate builds the
 * tree from the resource and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind makes one findViewById per field in a fixed order. It stops at the first absent
 * view and throws a NullPointerException naming its field. Otherwise it passes all thirty
 * references to the private constructor. The holder keeps no other state and never looks views up
 * again, so its references stay tied to the one tree it was bound to.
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
 * Every field is final and assigned once in the constructor, so a binding cannot be moved to
 * another tree; if the layout is inflated again, bind the new root to get a new holder.
 */
public final class ActivityApplyReadLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose declared return type matches, so callers need
   * no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Three of the four et-prefixed fields are ClearEditText; etTvChineseHighApplyRead is the
   * exception.
   */
  @NonNull
  public final ClearEditText etLanguageApplyRead;

  @NonNull
  public final ClearEditText etStudyTargetApplyRead;

  /**
   * Unlike its et-prefixed neighbours, this one is declared and looked up as a plain TextView;
   * changing its type means changing the field, the constructor parameter and the lookup in bind
   * together.
   */
  @NonNull
  public final TextView etTvChineseHighApplyRead;

  @NonNull
  public final ClearEditText etTvHobbyApplyRead;

  @NonNull
  public final ImageView ivLeftApplyRead;

  /**
   * These nine groups are typed ConstraintLayout, so ConstraintLayout methods can be called on
   * them without a cast.
   */
  @NonNull
  public final ConstraintLayout layoutApplyPartARead;

  @NonNull
  public final ConstraintLayout layoutChineseHighApplyRead;

  @NonNull
  public final ConstraintLayout layoutLanguageApplyRead;

  @NonNull
  public final ConstraintLayout layoutLcApplyReadY;

  @NonNull
  public final ConstraintLayout layoutStudyDesSelectApRead;

  @NonNull
  public final ConstraintLayout layoutStudyTargetApplyRead;

  @NonNull
  public final ConstraintLayout layoutTopApplyRead;

  @NonNull
  public final ConstraintLayout layoutTopBarMineFrag;

  @NonNull
  public final ConstraintLayout layoutXgApplyRead;

  /**
   * The four line fields are typed as plain View, so only View methods such as visibility changes
   * are available on them without a cast.
   */
  @NonNull
  public final View lineChineseHighApplyRead;

  @NonNull
  public final View lineViewAp;

  @NonNull
  public final View lineViewStudyTargetAp;

  @NonNull
  public final View lineViewTvHobbyApplyRead;

  /**
   * The twelve tv-prefixed fields hold the same TextView instances findViewById returned, so text
   * or listeners set through them act on the displayed tree directly.
   */
  @NonNull
  public final TextView tvChineseHighApplyRead;

  @NonNull
  public final TextView tvDesStudyApplyRead;

  @NonNull
  public final TextView tvEd3StInfoApplyRead;

  @NonNull
  public final TextView tvEditStInfoApplyRead;

  @NonNull
  public final TextView tvHobbyApplyRead;

  @NonNull
  public final TextView tvLanguageDesApplyRead;

  @NonNull
  public final TextView tvLikeMoveApRead;

  @NonNull
  public final TextView tvNickNameApplyReadView;

  @NonNull
  public final TextView tvNotLikeApRead;

  @NonNull
  public final TextView tvStudyHardApRead;

  @NonNull
  public final TextView tvStudyTargetDesApplyRead;

  @NonNull
  public final TextView tvSubmitToApplyRead;

  /**
   * Parameter order must match the argument list in bind's return; many neighbouring parameters
   * share a type, nine ConstraintLayouts in a row for instance, so a swap would still compile yet
   * store the wrong views.
   */
  private ActivityApplyReadLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ClearEditText etLanguageApplyRead, @NonNull ClearEditText etStudyTargetApplyRead,
      @NonNull TextView etTvChineseHighApplyRead, @NonNull ClearEditText etTvHobbyApplyRead,
      @NonNull ImageView ivLeftApplyRead, @NonNull ConstraintLayout layoutApplyPartARead,
      @NonNull ConstraintLayout layoutChineseHighApplyRead,
      @NonNull ConstraintLayout layoutLanguageApplyRead, @NonNull ConstraintLayout layoutLcApplyReadY,
      @NonNull ConstraintLayout layoutStudyDesSelectApRead,
      @NonNull ConstraintLayout layoutStudyTargetApplyRead,
      @NonNull ConstraintLayout layoutTopApplyRead, @NonNull ConstraintLayout layoutTopBarMineFrag,
      @NonNull ConstraintLayout layoutXgApplyRead, @NonNull View lineChineseHighApplyRead,
      @NonNull View lineViewAp, @NonNull View lineViewStudyTargetAp,
      @NonNull View lineViewTvHobbyApplyRead, @NonNull TextView tvChineseHighApplyRead,
      @NonNull TextView tvDesStudyApplyRead, @NonNull TextView tvEd3StInfoApplyRead,
      @NonNull TextView tvEditStInfoApplyRead, @NonNull TextView tvHobbyApplyRead,
      @NonNull TextView tvLanguageDesApplyRead, @NonNull TextView tvLikeMoveApRead,
      @NonNull TextView tvNickNameApplyReadView, @NonNull TextView tvNotLikeApRead,
      @NonNull TextView tvStudyHardApRead, @NonNull TextView tvStudyTargetDesApplyRead,
      @NonNull TextView tvSubmitToApplyRead) {
    this.rootView = rootView;
    this.etLanguageApplyRead = etLanguageApplyRead;
    this.etStudyTargetApplyRead = etStudyTargetApplyRead;
    this.etTvChineseHighApplyRead = etTvChineseHighApplyRead;
    this.etTvHobbyApplyRead = etTvHobbyApplyRead;
    this.ivLeftApplyRead = ivLeftApplyRead;
    this.layoutApplyPartARead = layoutApplyPartARead;
    this.layoutChineseHighApplyRead = layoutChineseHighApplyRead;
    this.layoutLanguageApplyRead = layoutLanguageApplyRead;
    this.layoutLcApplyReadY = layoutLcApplyReadY;
    this.layoutStudyDesSelectApRead = layoutStudyDesSelectApRead;
    this.layoutStudyTargetApplyRead = layoutStudyTargetApplyRead;
    this.layoutTopApplyRead = layoutTopApplyRead;
    this.layoutTopBarMineFrag = layoutTopBarMineFrag;
    this.layoutXgApplyRead = layoutXgApplyRead;
    this.lineChineseHighApplyRead = lineChineseHighApplyRead;
    this.lineViewAp = lineViewAp;
    this.lineViewStudyTargetAp = lineViewStudyTargetAp;
    this.lineViewTvHobbyApplyRead = lineViewTvHobbyApplyRead;
    this.tvChineseHighApplyRead = tvChineseHighApplyRead;
    this.tvDesStudyApplyRead = tvDesStudyApplyRead;
    this.tvEd3StInfoApplyRead = tvEd3StInfoApplyRead;
    this.tvEditStInfoApplyRead = tvEditStInfoApplyRead;
    this.tvHobbyApplyRead = tvHobbyApplyRead;
    this.tvLanguageDesApplyRead = tvLanguageDesApplyRead;
    this.tvLikeMoveApRead = tvLikeMoveApRead;
    this.tvNickNameApplyReadView = tvNickNameApplyReadView;
    this.tvNotLikeApRead = tvNotLikeApRead;
    this.tvStudyHardApRead = tvStudyHardApRead;
    this.tvStudyTargetDesApplyRead = tvStudyTargetDesApplyRead;
    this.tvSubmitToApplyRead = tvSubmitToApplyRead;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    // Returns exactly the root bind received, the view a caller adds to an activity or container
    // to show this layout.
    return rootView;
  }

  @NonNull
  public static ActivityApplyReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is created without container layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout parameters; attaching
    // happens separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReadLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // Labeled block: each lookup first records its field name, and a null result breaks straight
    // to the throw, skipping every later lookup and the constructor call.
    missingId: {
      missingId = "etLanguageApplyRead";
      // Lookups run in field declaration order, so this order decides which view is reported when
      // several are absent.
      ClearEditText etLanguageApplyRead = rootView.findViewById(R.id.et_language_apply_read);
      if (etLanguageApplyRead == null) {
        break missingId;
      }

      missingId = "etStudyTargetApplyRead";
      ClearEditText etStudyTargetApplyRead = rootView.findViewById(R.id.et_study_target_apply_read);
      if (etStudyTargetApplyRead == null) {
        break missingId;
      }

      missingId = "etTvChineseHighApplyRead";
      // findViewById infers TextView from the assignment, so a view of an unrelated class under
      // this id fails with ClassCastException here rather than yielding null.
      TextView etTvChineseHighApplyRead = rootView.findViewById(R.id.et_tv_chinese_high_apply_read);
      if (etTvChineseHighApplyRead == null) {
        break missingId;
      }

      missingId = "etTvHobbyApplyRead";
      ClearEditText etTvHobbyApplyRead = rootView.findViewById(R.id.et_tv_hobby_apply_read);
      if (etTvHobbyApplyRead == null) {
        break missingId;
      }

      missingId = "ivLeftApplyRead";
      ImageView ivLeftApplyRead = rootView.findViewById(R.id.iv_left_apply_read);
      if (ivLeftApplyRead == null) {
        break missingId;
      }

      missingId = "layoutApplyPartARead";
      ConstraintLayout layoutApplyPartARead = rootView.findViewById(R.id.layout_apply_part_a_read);
      if (layoutApplyPartARead == null) {
        break missingId;
      }

      missingId = "layoutChineseHighApplyRead";
      ConstraintLayout layoutChineseHighApplyRead = rootView.findViewById(R.id.layout_chinese_high_apply_read);
      if (layoutChineseHighApplyRead == null) {
        break missingId;
      }

      missingId = "layoutLanguageApplyRead";
      ConstraintLayout layoutLanguageApplyRead = rootView.findViewById(R.id.layout_language_apply_read);
      if (layoutLanguageApplyRead == null) {
        break missingId;
      }

      missingId = "layoutLcApplyReadY";
      ConstraintLayout layoutLcApplyReadY = rootView.findViewById(R.id.layout_lc_apply_read_y);
      if (layoutLcApplyReadY == null) {
        break missingId;
      }

      missingId = "layoutStudyDesSelectApRead";
      ConstraintLayout layoutStudyDesSelectApRead = rootView.findViewById(R.id.layout_study_des_select_ap_read);
      if (layoutStudyDesSelectApRead == null) {
        break missingId;
      }

      missingId = "layoutStudyTargetApplyRead";
      ConstraintLayout layoutStudyTargetApplyRead = rootView.findViewById(R.id.layout_study_target_apply_read);
      if (layoutStudyTargetApplyRead == null) {
        break missingId;
      }

      missingId = "layoutTopApplyRead";
      ConstraintLayout layoutTopApplyRead = rootView.findViewById(R.id.layout_top_apply_read);
      if (layoutTopApplyRead == null) {
        break missingId;
      }

      missingId = "layoutTopBarMineFrag";
      ConstraintLayout layoutTopBarMineFrag = rootView.findViewById(R.id.layout_top_bar_mine_frag);
      if (layoutTopBarMineFrag == null) {
        break missingId;
      }

      missingId = "layoutXgApplyRead";
      ConstraintLayout layoutXgApplyRead = rootView.findViewById(R.id.layout_xg_apply_read);
      if (layoutXgApplyRead == null) {
        break missingId;
      }

      missingId = "lineChineseHighApplyRead";
      View lineChineseHighApplyRead = rootView.findViewById(R.id.line_chinese_high_apply_read);
      if (lineChineseHighApplyRead == null) {
        break missingId;
      }

      missingId = "lineViewAp";
      View lineViewAp = rootView.findViewById(R.id.line_view_ap);
      if (lineViewAp == null) {
        break missingId;
      }

      missingId = "lineViewStudyTargetAp";
      View lineViewStudyTargetAp = rootView.findViewById(R.id.line_view_study_target_ap);
      if (lineViewStudyTargetAp == null) {
        break missingId;
      }

      missingId = "lineViewTvHobbyApplyRead";
      View lineViewTvHobbyApplyRead = rootView.findViewById(R.id.line_view_tv_hobby_apply_read);
      if (lineViewTvHobbyApplyRead == null) {
        break missingId;
      }

      missingId = "tvChineseHighApplyRead";
      TextView tvChineseHighApplyRead = rootView.findViewById(R.id.tv_chinese_high_apply_read);
      if (tvChineseHighApplyRead == null) {
        break missingId;
      }

      missingId = "tvDesStudyApplyRead";
      TextView tvDesStudyApplyRead = rootView.findViewById(R.id.tv_des_study_apply_read);
      if (tvDesStudyApplyRead == null) {
        break missingId;
      }

      missingId = "tvEd3StInfoApplyRead";
      TextView tvEd3StInfoApplyRead = rootView.findViewById(R.id.tv_ed3_st_info_apply_read);
      if (tvEd3StInfoApplyRead == null) {
        break missingId;
      }

      missingId = "tvEditStInfoApplyRead";
      TextView tvEditStInfoApplyRead = rootView.findViewById(R.id.tv_edit_st_info_apply_read);
      if (tvEditStInfoApplyRead == null) {
        break missingId;
      }

      missingId = "tvHobbyApplyRead";
      TextView tvHobbyApplyRead = rootView.findViewById(R.id.tv_hobby_apply_read);
      if (tvHobbyApplyRead == null) {
        break missingId;
      }

      missingId = "tvLanguageDesApplyRead";
      TextView tvLanguageDesApplyRead = rootView.findViewById(R.id.tv_language_des_apply_read);
      if (tvLanguageDesApplyRead == null) {
        break missingId;
      }

      missingId = "tvLikeMoveApRead";
      TextView tvLikeMoveApRead = rootView.findViewById(R.id.tv_like_move_ap_read);
      if (tvLikeMoveApRead == null) {
        break missingId;
      }

      missingId = "tvNickNameApplyReadView";
      TextView tvNickNameApplyReadView = rootView.findViewById(R.id.tv_nick_name_apply_read_view);
      if (tvNickNameApplyReadView == null) {
        break missingId;
      }

      missingId = "tvNotLikeApRead";
      TextView tvNotLikeApRead = rootView.findViewById(R.id.tv_not_like_ap_read);
      if (tvNotLikeApRead == null) {
        break missingId;
      }

      missingId = "tvStudyHardApRead";
      TextView tvStudyHardApRead = rootView.findViewById(R.id.tv_study_hard_ap_read);
      if (tvStudyHardApRead == null) {
        break missingId;
      }

      missingId = "tvStudyTargetDesApplyRead";
      TextView tvStudyTargetDesApplyRead = rootView.findViewById(R.id.tv_study_target_des_apply_read);
      if (tvStudyTargetDesApplyRead == null) {
        break missingId;
      }

      missingId = "tvSubmitToApplyRead";
      TextView tvSubmitToApplyRead = rootView.findViewById(R.id.tv_submit_to_apply_read);
      if (tvSubmitToApplyRead == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the root cast requires a QMUIWindowInsetLayout, so
      // a root of any other class throws ClassCastException only after all thirty lookups pass.
      return new ActivityApplyReadLayoutBinding((QMUIWindowInsetLayout) rootView,
          etLanguageApplyRead, etStudyTargetApplyRead, etTvChineseHighApplyRead,
          etTvHobbyApplyRead, ivLeftApplyRead, layoutApplyPartARead, layoutChineseHighApplyRead,
          layoutLanguageApplyRead, layoutLcApplyReadY, layoutStudyDesSelectApRead,
          layoutStudyTargetApplyRead, layoutTopApplyRead, layoutTopBarMineFrag, layoutXgApplyRead,
          lineChineseHighApplyRead, lineViewAp, lineViewStudyTargetAp, lineViewTvHobbyApplyRead,
          tvChineseHighApplyRead, tvDesStudyApplyRead, tvEd3StInfoApplyRead, tvEditStInfoApplyRead,
          tvHobbyApplyRead, tvLanguageDesApplyRead, tvLikeMoveApRead, tvNickNameApplyReadView,
          tvNotLikeApRead, tvStudyHardApRead, tvStudyTargetDesApplyRead, tvSubmitToApplyRead);
    }
    // Reached only through a break, with missingId holding the first absent field; if both
    // tv_hobby_apply_read and tv_submit_to_apply_read are missing, the message names only
    // tvHobbyApplyRead because the scan stops there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
