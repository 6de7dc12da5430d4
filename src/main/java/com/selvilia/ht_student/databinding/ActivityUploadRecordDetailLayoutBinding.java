/*
 * Holds typed references to the eight required child views of
 * activity_upload_record_detail_layout, whose root is a QMUIWindowInsetLayout. Both inflate
 * methods create the tree and hand it to bind. bind resolves each child by id in a fixed order and
 * throws on the first one that is absent; otherwise it passes all of them to the private
 * constructor. getRoot returns the root with its own type, so no cast is needed.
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

public final class ActivityUploadRecordDetailLayoutBinding implements ViewBinding {
  /**
   * Kept as QMUIWindowInsetLayout rather than a plain View, so callers of getRoot can use that
   * class's methods directly.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftUploadAct;

  @NonNull
  public final ImageView ivPicUploadDetail;

  @NonNull
  public final LinearLayout layoutBottomUpDetail;

  @NonNull
  public final ConstraintLayout layoutTop0011View;

  @NonNull
  public final ConstraintLayout layoutTopBarExchangeHistory;

  @NonNull
  public final TextView tvContentBottomUpDetail;

  @NonNull
  public final TextView tvStatusUploadDetail;

  @NonNull
  public final TextView tvTimeUpUploadDetail;

  /**
   * Only bind calls this, after all eight lookups have returned views, so the public fields are
   * non-null for any instance.
   */
  private ActivityUploadRecordDetailLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftUploadAct, @NonNull ImageView ivPicUploadDetail,
      @NonNull LinearLayout layoutBottomUpDetail, @NonNull ConstraintLayout layoutTop0011View,
      @NonNull ConstraintLayout layoutTopBarExchangeHistory,
      @NonNull TextView tvContentBottomUpDetail, @NonNull TextView tvStatusUploadDetail,
      @NonNull TextView tvTimeUpUploadDetail) {
    this.rootView = rootView;
    this.ivLeftUploadAct = ivLeftUploadAct;
    this.ivPicUploadDetail = ivPicUploadDetail;
    this.layoutBottomUpDetail = layoutBottomUpDetail;
    this.layoutTop0011View = layoutTop0011View;
    this.layoutTopBarExchangeHistory = layoutTopBarExchangeHistory;
    this.tvContentBottomUpDetail = tvContentBottomUpDetail;
    this.tvStatusUploadDetail = tvStatusUploadDetail;
    this.tvTimeUpUploadDetail = tvTimeUpUploadDetail;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadRecordDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attachment is
    // left to the next step, so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_upload_record_detail_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadRecordDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks out of this block to the throw. For example, if
    // layout_bottom_up_detail is missing, the two image views already found are discarded and the
    // message ends in layoutBottomUpDetail.
    missingId: {
      missingId = "ivLeftUploadAct";
      ImageView ivLeftUploadAct = (ImageView) rootView.findViewById(R.id.iv_left_upload_act);
      if (ivLeftUploadAct == null) {
        break missingId;
      }

      missingId = "ivPicUploadDetail";
      ImageView ivPicUploadDetail = (ImageView) rootView.findViewById(R.id.iv_pic_upload_detail);
      if (ivPicUploadDetail == null) {
        break missingId;
      }

      missingId = "layoutBottomUpDetail";
      LinearLayout layoutBottomUpDetail = (LinearLayout) rootView.findViewById(R.id.layout_bottom_up_detail);
      if (layoutBottomUpDetail == null) {
        break missingId;
      }

      // ActivityUploadRecordLayoutBinding also resolves this id, the next one and
      // iv_left_upload_act. Each binding searches only under its own root.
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

      missingId = "tvContentBottomUpDetail";
      TextView tvContentBottomUpDetail = (TextView) rootView.findViewById(R.id.tv_content_bottom_up_detail);
      if (tvContentBottomUpDetail == null) {
        break missingId;
      }

      missingId = "tvStatusUploadDetail";
      TextView tvStatusUploadDetail = (TextView) rootView.findViewById(R.id.tv_status_upload_detail);
      if (tvStatusUploadDetail == null) {
        break missingId;
      }

      missingId = "tvTimeUpUploadDetail";
      TextView tvTimeUpUploadDetail = (TextView) rootView.findViewById(R.id.tv_time_up_upload_detail);
      if (tvTimeUpUploadDetail == null) {
        break missingId;
      }

      // Reached only after all eight views are found. The cast throws ClassCastException if the
      // layout's root is a different class.
      return new ActivityUploadRecordDetailLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftUploadAct, ivPicUploadDetail, layoutBottomUpDetail, layoutTop0011View,
          layoutTopBarExchangeHistory, tvContentBottomUpDetail, tvStatusUploadDetail,
          tvTimeUpUploadDetail);
    }
    // The reported name is the Java field name, for example tvStatusUploadDetail, not the resource
    // id tv_status_upload_detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
