/*
 * Binds the activity_upload_record_layout tree, rooted at a QMUIWindowInsetLayout, to six typed
 * child views, including a RecyclerView. The inflate overloads build the tree and delegate to
 * bind. bind checks the children by id one after another and either throws on the first gap or
 * builds the instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityUploadRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftUploadAct;

  @NonNull
  public final ConstraintLayout layoutTop0011View;

  @NonNull
  public final ConstraintLayout layoutTopBarExchangeHistory;

  /**
   * Only found and stored here. No adapter or layout manager is set, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerUploadAct;

  @NonNull
  public final TextView tvDateDayUploadAct;

  @NonNull
  public final TextView tvDateUploadAct01;

  /**
   * Called only from bind once every lookup has succeeded, so none of the six fields can hold
   * null.
   */
  private ActivityUploadRecordLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftUploadAct, @NonNull ConstraintLayout layoutTop0011View,
      @NonNull ConstraintLayout layoutTopBarExchangeHistory,
      @NonNull RecyclerView recyclerUploadAct, @NonNull TextView tvDateDayUploadAct,
      @NonNull TextView tvDateUploadAct01) {
    this.rootView = rootView;
    this.ivLeftUploadAct = ivLeftUploadAct;
    this.layoutTop0011View = layoutTop0011View;
    this.layoutTopBarExchangeHistory = layoutTopBarExchangeHistory;
    this.recyclerUploadAct = recyclerUploadAct;
    this.tvDateDayUploadAct = tvDateDayUploadAct;
    this.tvDateUploadAct01 = tvDateUploadAct01;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment always false here. The manual
    // addView below then attaches the view when asked, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_upload_record_layout, parent, false);
    // A null parent with attachToParent true fails on this call, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // A null lookup jumps out of the block to the throw, carrying the current name. For example,
    // if recycler_upload_act is absent, the message ends in recyclerUploadAct and the two dates
    // are never looked up.
    missingId: {
      missingId = "ivLeftUploadAct";
      ImageView ivLeftUploadAct = (ImageView) rootView.findViewById(R.id.iv_left_upload_act);
      if (ivLeftUploadAct == null) {
        break missingId;
      }

      // ActivityUploadRecordDetailLayoutBinding shares this id, the next one and
      // iv_left_upload_act. The lookups stay separate because each one searches only this root.
      missingId = "layoutTop0011View";
      ConstraintLayout layoutTop0011View = (ConstraintLayout) rootView.findViewById(R.id.layout_top_0011_view);
      if (layoutTop0011View == null) {
        break missingId;
      }

      missingId = "layoutTopBarExchangeHistory";
      ConstraintLayout layoutTopBarExchangeHistory = (ConstraintLayout) rootView.findViewById(R.id.layout_top_bar_exchange_history);
      if (layoutTopBarExchangeHistory == null) {
        break missingId;
      }

      missingId = "recyclerUploadAct";
      RecyclerView recyclerUploadAct = (RecyclerView) rootView.findViewById(R.id.recycler_upload_act);
      if (recyclerUploadAct == null) {
        break missingId;
      }

      missingId = "tvDateDayUploadAct";
      TextView tvDateDayUploadAct = (TextView) rootView.findViewById(R.id.tv_date_day_upload_act);
      if (tvDateDayUploadAct == null) {
        break missingId;
      }

      missingId = "tvDateUploadAct01";
      TextView tvDateUploadAct01 = (TextView) rootView.findViewById(R.id.tv_date_upload_act_01);
      if (tvDateUploadAct01 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's top element is not a
      // QMUIWindowInsetLayout.
      return new ActivityUploadRecordLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftUploadAct,
          layoutTop0011View, layoutTopBarExchangeHistory, recyclerUploadAct, tvDateDayUploadAct,
          tvDateUploadAct01);
    }
    // The message names the field, such as tvDateUploadAct01, rather than the resource id
    // tv_date_upload_act_01.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
