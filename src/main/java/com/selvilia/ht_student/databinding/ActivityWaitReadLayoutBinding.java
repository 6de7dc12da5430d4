/*
 * Gives typed access to the eight required child views of activity_wait_read_layout, rooted at a
 * QMUIWindowInsetLayout. inflate builds the tree and calls bind, and a tree inflated elsewhere can
 * also be passed to bind directly. bind resolves each child by id in declaration order and throws
 * a NullPointerException for the first id it cannot find. Only when all eight resolve does the
 * private constructor run, so a returned instance never holds a null view.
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

public final class ActivityWaitReadLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its QMUIWindowInsetLayout type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftWaitRead;

  @NonNull
  public final ConstraintLayout layoutLcApplyReadY2;

  @NonNull
  public final ConstraintLayout layoutTopBarMineFrag;

  @NonNull
  public final LinearLayout layoutWaitReadReportApView;

  @NonNull
  public final TextView tvEd3StInfoApplyRead;

  @NonNull
  public final TextView tvEditStInfoApplyRead;

  @NonNull
  public final TextView tvIKnowApplyRead;

  /**
   * This field shares its id with the one in ActivityTryReadLayoutBinding. Each binding resolves
   * it inside its own tree.
   */
  @NonNull
  public final TextView tvNickNameWaitReadView;

  /**
   * Reachable only through bind, after each argument has been checked against null.
   */
  private ActivityWaitReadLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftWaitRead, @NonNull ConstraintLayout layoutLcApplyReadY2,
      @NonNull ConstraintLayout layoutTopBarMineFrag,
      @NonNull LinearLayout layoutWaitReadReportApView, @NonNull TextView tvEd3StInfoApplyRead,
      @NonNull TextView tvEditStInfoApplyRead, @NonNull TextView tvIKnowApplyRead,
      @NonNull TextView tvNickNameWaitReadView) {
    this.rootView = rootView;
    this.ivLeftWaitRead = ivLeftWaitRead;
    this.layoutLcApplyReadY2 = layoutLcApplyReadY2;
    this.layoutTopBarMineFrag = layoutTopBarMineFrag;
    this.layoutWaitReadReportApView = layoutWaitReadReportApView;
    this.tvEd3StInfoApplyRead = tvEd3StInfoApplyRead;
    this.tvEditStInfoApplyRead = tvEditStInfoApplyRead;
    this.tvIKnowApplyRead = tvIKnowApplyRead;
    this.tvNickNameWaitReadView = tvNickNameWaitReadView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater create layout params for parent
    // without attaching. The manual addView below does the attachment when asked, so bind always
    // gets the same root.
    View root = inflater.inflate(R.layout.activity_wait_read_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // Leaving the block by break skips the constructor and lands on the throw. For example, if
    // tv_edit_st_info_apply_read is missing after the first four views are found, the message ends
    // in tvEditStInfoApplyRead.
    missingId: {
      missingId = "ivLeftWaitRead";
      ImageView ivLeftWaitRead = (ImageView) rootView.findViewById(R.id.iv_left_wait_read);
      if (ivLeftWaitRead == null) {
        break missingId;
      }

      missingId = "layoutLcApplyReadY2";
      ConstraintLayout layoutLcApplyReadY2 = (ConstraintLayout) rootView.findViewById(R.id.layout_lc_apply_read_y_2);
      if (layoutLcApplyReadY2 == null) {
        break missingId;
      }

      missingId = "layoutTopBarMineFrag";
      ConstraintLayout layoutTopBarMineFrag = (ConstraintLayout) rootView.findViewById(R.id.layout_top_bar_mine_frag);
      if (layoutTopBarMineFrag == null) {
        break missingId;
      }

      missingId = "layoutWaitReadReportApView";
      LinearLayout layoutWaitReadReportApView = (LinearLayout) rootView.findViewById(R.id.layout_wait_read_report_ap_view);
      if (layoutWaitReadReportApView == null) {
        break missingId;
      }

      missingId = "tvEd3StInfoApplyRead";
      TextView tvEd3StInfoApplyRead = (TextView) rootView.findViewById(R.id.tv_ed3_st_info_apply_read);
      if (tvEd3StInfoApplyRead == null) {
        break missingId;
      }

      missingId = "tvEditStInfoApplyRead";
      TextView tvEditStInfoApplyRead = (TextView) rootView.findViewById(R.id.tv_edit_st_info_apply_read);
      if (tvEditStInfoApplyRead == null) {
        break missingId;
      }

      missingId = "tvIKnowApplyRead";
      TextView tvIKnowApplyRead = (TextView) rootView.findViewById(R.id.tv_I_know_apply_read);
      if (tvIKnowApplyRead == null) {
        break missingId;
      }

      missingId = "tvNickNameWaitReadView";
      TextView tvNickNameWaitReadView = (TextView) rootView.findViewById(R.id.tv_nick_name_wait_read_view);
      if (tvNickNameWaitReadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a
      // QMUIWindowInsetLayout.
      return new ActivityWaitReadLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftWaitRead,
          layoutLcApplyReadY2, layoutTopBarMineFrag, layoutWaitReadReportApView,
          tvEd3StInfoApplyRead, tvEditStInfoApplyRead, tvIKnowApplyRead, tvNickNameWaitReadView);
    }
    // The reported name is the field name, such as tvIKnowApplyRead, not the resource id
    // tv_I_know_apply_read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
