/*
 * Binds the activity_cycle_detail_layout resource to six typed child views, under a
 * ConstraintLayout root. Inflation creates the tree and hands it to bind. bind looks up each
 * required id in turn and constructs the binding only when all six are found; otherwise it throws
 * naming the first missing id. The binding keeps final references only, so one instance belongs to
 * one inflated tree.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityCycleDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; two more ConstraintLayouts inside the
   * tree are bound separately by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftCycleDetail;

  @NonNull
  public final ConstraintLayout layoutTop1008View;

  @NonNull
  public final ConstraintLayout layoutTopBarCycleDetail;

  @NonNull
  public final RecyclerView recyclerCycleDetail;

  @NonNull
  public final TextView tvDateClassCycleDetail;

  @NonNull
  public final TextView tvDateDayCycleDetail;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityCycleDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftCycleDetail, @NonNull ConstraintLayout layoutTop1008View,
      @NonNull ConstraintLayout layoutTopBarCycleDetail, @NonNull RecyclerView recyclerCycleDetail,
      @NonNull TextView tvDateClassCycleDetail, @NonNull TextView tvDateDayCycleDetail) {
    this.rootView = rootView;
    this.ivLeftCycleDetail = ivLeftCycleDetail;
    this.layoutTop1008View = layoutTop1008View;
    this.layoutTopBarCycleDetail = layoutTopBarCycleDetail;
    this.recyclerCycleDetail = recyclerCycleDetail;
    this.tvDateClassCycleDetail = tvDateClassCycleDetail;
    this.tvDateDayCycleDetail = tvDateDayCycleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCycleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root itself only when asked; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_cycle_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, so a view that exists only
      // elsewhere in the activity is not found here.
      id = R.id.iv_left_cycle_detail;
      ImageView ivLeftCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCycleDetail == null) {
        break missingId;
      }

      // Both ConstraintLayout children are looked up by their own ids, so their order here decides
      // which one is reported if both are missing.
      id = R.id.layout_top_1008_view;
      ConstraintLayout layoutTop1008View = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop1008View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_cycle_detail;
      ConstraintLayout layoutTopBarCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCycleDetail == null) {
        break missingId;
      }

      id = R.id.recycler_cycle_detail;
      RecyclerView recyclerCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCycleDetail == null) {
        break missingId;
      }

      id = R.id.tv_date_class_cycle_detail;
      TextView tvDateClassCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClassCycleDetail == null) {
        break missingId;
      }

      // Last lookup: if it fails, id equals tv_date_day_cycle_detail and the message names it,
      // since all earlier lookups succeeded.
      id = R.id.tv_date_day_cycle_detail;
      TextView tvDateDayCycleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDayCycleDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityCycleDetailLayoutBinding((ConstraintLayout) rootView, ivLeftCycleDetail,
          layoutTop1008View, layoutTopBarCycleDetail, recyclerCycleDetail, tvDateClassCycleDetail,
          tvDateDayCycleDetail);
    }
    // Reached only through a break, so getResourceName resolves the id that failed into a readable
    // name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
