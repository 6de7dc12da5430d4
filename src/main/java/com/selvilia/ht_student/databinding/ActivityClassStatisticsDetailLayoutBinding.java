/*
 * Binds the views of the class statistics detail layout to typed fields. inflate builds the tree
 * from R.layout.activity_class_statistics_detail_layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up six child views by ID in a fixed order and builds the instance
 * only if all are found; otherwise it throws NullPointerException naming the first missing one.
 * The root must be a QMUIWindowInsetLayout, the type getRoot returns.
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

public final class ActivityClassStatisticsDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as the QMUI library's QMUIWindowInsetLayout. bind casts the passed root to this type, so
   * the layout's root element must be one.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftClassSDetail;

  /**
   * Held as ConstraintLayout, so the view with this ID must be one or a subclass; otherwise the
   * assignment in bind throws ClassCastException before the null check runs.
   */
  @NonNull
  public final ConstraintLayout layoutTop008080View;

  @NonNull
  public final ConstraintLayout layoutTopBarClassSDetail;

  @NonNull
  public final RecyclerView recyclerClassSDetail;

  @NonNull
  public final TextView tvDateClassSDetail;

  @NonNull
  public final TextView tvDateDayClassSDetail;

  /**
   * Private, so only bind calls it, after every view has passed its null check.
   */
  private ActivityClassStatisticsDetailLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftClassSDetail, @NonNull ConstraintLayout layoutTop008080View,
      @NonNull ConstraintLayout layoutTopBarClassSDetail,
      @NonNull RecyclerView recyclerClassSDetail, @NonNull TextView tvDateClassSDetail,
      @NonNull TextView tvDateDayClassSDetail) {
    this.rootView = rootView;
    this.ivLeftClassSDetail = ivLeftClassSDetail;
    this.layoutTop008080View = layoutTop008080View;
    this.layoutTopBarClassSDetail = layoutTopBarClassSDetail;
    this.recyclerClassSDetail = recyclerClassSDetail;
    this.tvDateClassSDetail = tvDateClassSDetail;
    this.tvDateDayClassSDetail = tvDateDayClassSDetail;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. With
    // attachToParent true, a null parent makes the following addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_class_statistics_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassStatisticsDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its field name goes into the exception message.
    int id;
    String missingName;
    missingId: {
      // With both iv_left_class_s_detail and recycler_class_s_detail missing, the block breaks
      // here and the message ends in ivLeftClassSDetail.
      id = R.id.iv_left_class_s_detail;
      missingName = "ivLeftClassSDetail";
      ImageView ivLeftClassSDetail = rootView.findViewById(id);
      if (ivLeftClassSDetail == null) {
        break missingId;
      }

      id = R.id.layout_top_008080_view;
      missingName = "layoutTop008080View";
      ConstraintLayout layoutTop008080View = rootView.findViewById(id);
      if (layoutTop008080View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_class_s_detail;
      missingName = "layoutTopBarClassSDetail";
      ConstraintLayout layoutTopBarClassSDetail = rootView.findViewById(id);
      if (layoutTopBarClassSDetail == null) {
        break missingId;
      }

      id = R.id.recycler_class_s_detail;
      missingName = "recyclerClassSDetail";
      RecyclerView recyclerClassSDetail = rootView.findViewById(id);
      if (recyclerClassSDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_class_s_detail;
      missingName = "tvDateClassSDetail";
      TextView tvDateClassSDetail = rootView.findViewById(id);
      if (tvDateClassSDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_day_class_s_detail;
      missingName = "tvDateDayClassSDetail";
      TextView tvDateDayClassSDetail = rootView.findViewById(id);
      if (tvDateDayClassSDetail == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type surfaces as ClassCastException only when all
      // six views exist.
      return new ActivityClassStatisticsDetailLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftClassSDetail, layoutTop008080View, layoutTopBarClassSDetail, recyclerClassSDetail,
          tvDateClassSDetail, tvDateDayClassSDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
