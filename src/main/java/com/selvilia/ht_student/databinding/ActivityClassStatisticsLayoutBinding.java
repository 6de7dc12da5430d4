/*
 * Binds the views of the class statistics layout to typed fields so callers reach them without
 * their own lookups. inflate builds the tree from R.layout.activity_class_statistics_layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks up eight child
 * views by ID in a fixed order and constructs the instance only when every one is found; the first
 * missing one ends binding with a NullPointerException naming it. The root must be a
 * QMUIWindowInsetLayout.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityClassStatisticsLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed root to QMUIWindowInsetLayout, so the layout's root element has to be
   * that type or a subclass.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftClassStatisticsView;

  /**
   * The view with this ID must be a RelativeLayout or a subclass; any other class makes the
   * assignment in bind throw ClassCastException before its null check.
   */
  @NonNull
  public final RelativeLayout layoutStChildNameClassStatisticsView;

  @NonNull
  public final ConstraintLayout layoutTop0031View;

  @NonNull
  public final ConstraintLayout layoutTopBarClassStatisticsView;

  @NonNull
  public final RecyclerView recyclerClassStatisticsView;

  @NonNull
  public final TextView tvCRecordSelectClassStatisticsView;

  @NonNull
  public final TextView tvCycleSelectClassStatisticsView;

  @NonNull
  public final TextView tvStChildNameCodeExchange;

  /**
   * Private, so only bind creates instances, and only after all eight views passed their null
   * checks.
   */
  private ActivityClassStatisticsLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftClassStatisticsView,
      @NonNull RelativeLayout layoutStChildNameClassStatisticsView,
      @NonNull ConstraintLayout layoutTop0031View,
      @NonNull ConstraintLayout layoutTopBarClassStatisticsView,
      @NonNull RecyclerView recyclerClassStatisticsView,
      @NonNull TextView tvCRecordSelectClassStatisticsView,
      @NonNull TextView tvCycleSelectClassStatisticsView,
      @NonNull TextView tvStChildNameCodeExchange) {
    this.rootView = rootView;
    this.ivLeftClassStatisticsView = ivLeftClassStatisticsView;
    this.layoutStChildNameClassStatisticsView = layoutStChildNameClassStatisticsView;
    this.layoutTop0031View = layoutTop0031View;
    this.layoutTopBarClassStatisticsView = layoutTopBarClassStatisticsView;
    this.recyclerClassStatisticsView = recyclerClassStatisticsView;
    this.tvCRecordSelectClassStatisticsView = tvCRecordSelectClassStatisticsView;
    this.tvCycleSelectClassStatisticsView = tvCycleSelectClassStatisticsView;
    this.tvStChildNameCodeExchange = tvStChildNameCodeExchange;
  }

  /**
   * Returns the root typed as QMUIWindowInsetLayout, a narrower type than ViewBinding's View,
   * which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from its layout attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassStatisticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which bind
    // needs. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_class_statistics_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClassStatisticsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its field name goes into the exception message.
    int id;
    String missingName;
    missingId: {
      // If iv_left_class_statistics_view and tv_cycle_select_class_statistics_view are both
      // absent, the block breaks here and the message ends in ivLeftClassStatisticsView.
      id = R.id.iv_left_class_statistics_view;
      missingName = "ivLeftClassStatisticsView";
      ImageView ivLeftClassStatisticsView = rootView.findViewById(id);
      if (ivLeftClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.layout_st_child_name_class_statistics_view;
      missingName = "layoutStChildNameClassStatisticsView";
      RelativeLayout layoutStChildNameClassStatisticsView = rootView.findViewById(id);
      if (layoutStChildNameClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.layout_top_0031_view;
      missingName = "layoutTop0031View";
      ConstraintLayout layoutTop0031View = rootView.findViewById(id);
      if (layoutTop0031View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_class_statistics_view;
      missingName = "layoutTopBarClassStatisticsView";
      ConstraintLayout layoutTopBarClassStatisticsView = rootView.findViewById(id);
      if (layoutTopBarClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.recycler_class_statistics_view;
      missingName = "recyclerClassStatisticsView";
      RecyclerView recyclerClassStatisticsView = rootView.findViewById(id);
      if (recyclerClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.tv_c_record_select_class_statistics_view;
      missingName = "tvCRecordSelectClassStatisticsView";
      TextView tvCRecordSelectClassStatisticsView = rootView.findViewById(id);
      if (tvCRecordSelectClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.tv_cycle_select_class_statistics_view;
      missingName = "tvCycleSelectClassStatisticsView";
      TextView tvCycleSelectClassStatisticsView = rootView.findViewById(id);
      if (tvCycleSelectClassStatisticsView == null) {
        break missingId;
      }

      id = R.id.tv_st_child_name_code_exchange;
      missingName = "tvStChildNameCodeExchange";
      TextView tvStChildNameCodeExchange = rootView.findViewById(id);
      if (tvStChildNameCodeExchange == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another type fails with ClassCastException
      // only once every child view has been found.
      return new ActivityClassStatisticsLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftClassStatisticsView, layoutStChildNameClassStatisticsView, layoutTop0031View,
          layoutTopBarClassStatisticsView, recyclerClassStatisticsView,
          tvCRecordSelectClassStatisticsView, tvCycleSelectClassStatisticsView,
          tvStChildNameCodeExchange);
    }
    // Reachable only by a break, so missingName then holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
