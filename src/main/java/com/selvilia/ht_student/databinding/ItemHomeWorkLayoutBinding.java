/*
 * Binds the item_home_work_layout view by inflating it, or by taking a root that already exists,
 * and looking up thirteen required child views by id. The results go into public final fields.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * every instance holds every view. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout, or
 * the final cast fails.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot while the root field
 * itself stays private.
 */
public final class ItemHomeWorkLayoutBinding implements ViewBinding {
  /**
   * The root as returned by the inflater or passed to bind, kept with its concrete
   * ConstraintLayout type after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, and none is null on a built instance, because bind
   * rejects a missing view before the constructor runs.
   */
  @NonNull
  public final ImageView ivHomeWItem;

  @NonNull
  public final ImageView ivScoreIconHwItem;

  @NonNull
  public final TextView tvEndTimeHW;

  @NonNull
  public final TextView tvHWorkNameItem;

  @NonNull
  public final TextView tvSTeacherNameItem;

  @NonNull
  public final TextView tvScoreIconHwItem;

  @NonNull
  public final TextView tvStartTimeHW;

  @NonNull
  public final TextView tvStatusHWItem;

  @NonNull
  public final TextView tvUpStatusHwItem;

  @NonNull
  public final LinearLayout viewLine01089;

  @NonNull
  public final View viewRedTabHWFrag;

  @NonNull
  public final View viewRound01;

  @NonNull
  public final View viewRound02;

  /**
   * Stores the views exactly as given, without checks; all validation happens in bind before this
   * call.
   */
  private ItemHomeWorkLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHomeWItem,
      @NonNull ImageView ivScoreIconHwItem, @NonNull TextView tvEndTimeHW,
      @NonNull TextView tvHWorkNameItem, @NonNull TextView tvSTeacherNameItem,
      @NonNull TextView tvScoreIconHwItem, @NonNull TextView tvStartTimeHW,
      @NonNull TextView tvStatusHWItem, @NonNull TextView tvUpStatusHwItem,
      @NonNull LinearLayout viewLine01089, @NonNull View viewRedTabHWFrag,
      @NonNull View viewRound01, @NonNull View viewRound02) {
    this.rootView = rootView;
    this.ivHomeWItem = ivHomeWItem;
    this.ivScoreIconHwItem = ivScoreIconHwItem;
    this.tvEndTimeHW = tvEndTimeHW;
    this.tvHWorkNameItem = tvHWorkNameItem;
    this.tvSTeacherNameItem = tvSTeacherNameItem;
    this.tvScoreIconHwItem = tvScoreIconHwItem;
    this.tvStartTimeHW = tvStartTimeHW;
    this.tvStatusHWItem = tvStatusHWItem;
    this.tvUpStatusHwItem = tvUpStatusHwItem;
    this.viewLine01089 = viewLine01089;
    this.viewRedTabHWFrag = viewRedTabHWFrag;
    this.viewRound01 = viewRound01;
    this.viewRound02 = viewRound02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself rather than
    // parent. parent only shapes the root's layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_home_work_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order decides which id the exception reports when several views are absent:
      // iv_home_w_item is tried first, view_round_02 last.
      id = R.id.iv_home_w_item;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ImageView ivHomeWItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWItem == null) {
        break missingId;
      }

      id = R.id.iv_score_icon_hw_item;
      ImageView ivScoreIconHwItem = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreIconHwItem == null) {
        break missingId;
      }

      id = R.id.tv_end_time_h_w;
      TextView tvEndTimeHW = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHW == null) {
        break missingId;
      }

      id = R.id.tv_h_work_name_item;
      TextView tvHWorkNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHWorkNameItem == null) {
        break missingId;
      }

      id = R.id.tv_s_teacher_name_item;
      TextView tvSTeacherNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSTeacherNameItem == null) {
        break missingId;
      }

      id = R.id.tv_score_icon_hw_item;
      TextView tvScoreIconHwItem = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreIconHwItem == null) {
        break missingId;
      }

      id = R.id.tv_start_time_h_w;
      TextView tvStartTimeHW = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeHW == null) {
        break missingId;
      }

      id = R.id.tv_status_h_w_item;
      TextView tvStatusHWItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHWItem == null) {
        break missingId;
      }

      id = R.id.tv_up_status_hw_item;
      TextView tvUpStatusHwItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStatusHwItem == null) {
        break missingId;
      }

      id = R.id.view_line_01089;
      LinearLayout viewLine01089 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01089 == null) {
        break missingId;
      }

      id = R.id.view_red_tab_h_w_frag;
      View viewRedTabHWFrag = ViewBindings.findChildViewById(rootView, id);
      if (viewRedTabHWFrag == null) {
        break missingId;
      }

      id = R.id.view_round_01;
      View viewRound01 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound01 == null) {
        break missingId;
      }

      id = R.id.view_round_02;
      View viewRound02 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound02 == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a non-ConstraintLayout root that
      // has all the ids fails here with ClassCastException instead of the missing-view error.
      return new ItemHomeWorkLayoutBinding((ConstraintLayout) rootView, ivHomeWItem,
          ivScoreIconHwItem, tvEndTimeHW, tvHWorkNameItem, tvSTeacherNameItem, tvScoreIconHwItem,
          tvStartTimeHW, tvStatusHWItem, tvUpStatusHwItem, viewLine01089, viewRedTabHWFrag,
          viewRound01, viewRound02);
    }
    // The message uses the full resource name, for example "com.selvilia.ht_student:id/view_round_02"
    // when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id is reported as a NullPointerException, not as a resource
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
