/*
 * Binds the activity_pay_success_layout layout to six typed child views, two of them
 * ConstraintLayouts, under a QMUIWindowInsetLayout root. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind; bind resolves the six ids in a set order and
 * constructs the instance only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Instances are immutable: every field is final and set once from bind, so pointing at another
 * inflated layout needs a new call to bind.
 */
public final class ActivityPaySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftPaySuccessAct;

  @NonNull
  public final ConstraintLayout layoutToCancelOrPayDetail;

  @NonNull
  public final ConstraintLayout layoutTopBarPaySuccessAct;

  @NonNull
  public final TextView tvToReturnHomeAct;

  @NonNull
  public final TextView tvToSeeOrderAct;

  @NonNull
  public final TextView tvVersionCodeAboutAct;

  private ActivityPaySuccessLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftPaySuccessAct,
      @NonNull ConstraintLayout layoutToCancelOrPayDetail,
      @NonNull ConstraintLayout layoutTopBarPaySuccessAct, @NonNull TextView tvToReturnHomeAct,
      @NonNull TextView tvToSeeOrderAct, @NonNull TextView tvVersionCodeAboutAct) {
    this.rootView = rootView;
    this.ivLeftPaySuccessAct = ivLeftPaySuccessAct;
    this.layoutToCancelOrPayDetail = layoutToCancelOrPayDetail;
    this.layoutTopBarPaySuccessAct = layoutTopBarPaySuccessAct;
    this.tvToReturnHomeAct = tvToReturnHomeAct;
    this.tvToSeeOrderAct = tvToSeeOrderAct;
    this.tvVersionCodeAboutAct = tvVersionCodeAboutAct;
  }

  /**
   * Returns the same root that bind received, already cast to its layout type.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false for attaching yields layout params that
    // match parent, and leaves adding the view to the check below.
    View root = inflater.inflate(R.layout.activity_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here even though the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.iv_left_pay_success_act;
      ImageView ivLeftPaySuccessAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPaySuccessAct == null) {
        break missingId;
      }

      // Layout containers are looked up the same way as leaf views; a ConstraintLayout missing
      // from the layout fails just like a TextView would.
      id = R.id.layout_to_cancel_or_pay_detail;
      ConstraintLayout layoutToCancelOrPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutToCancelOrPayDetail == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_pay_success_act;
      ConstraintLayout layoutTopBarPaySuccessAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarPaySuccessAct == null) {
        break missingId;
      }

      id = R.id.tv_to_return_home_act;
      TextView tvToReturnHomeAct = ViewBindings.findChildViewById(rootView, id);
      if (tvToReturnHomeAct == null) {
        break missingId;
      }

      id = R.id.tv_to_see_order_act;
      TextView tvToSeeOrderAct = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeeOrderAct == null) {
        break missingId;
      }

      id = R.id.tv_version_code_about_act;
      TextView tvVersionCodeAboutAct = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCodeAboutAct == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's top view is not a QMUIWindowInsetLayout.
      return new ActivityPaySuccessLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftPaySuccessAct, layoutToCancelOrPayDetail, layoutTopBarPaySuccessAct,
          tvToReturnHomeAct, tvToSeeOrderAct, tvVersionCodeAboutAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
