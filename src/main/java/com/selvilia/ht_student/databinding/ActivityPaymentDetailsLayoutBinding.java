/*
 * Binds R.layout.activity_payment_details_layout to typed references for six child views plus its
 * QMUIWindowInsetLayout root. inflate builds the tree and passes it to bind, which resolves the
 * children by id and calls the private constructor, or throws naming the first absent field.
 * Callers then use the public final fields, such as the RecyclerView, without further lookups.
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

public final class ActivityPaymentDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftPaymentDetailsView;

  @NonNull
  public final ConstraintLayout layoutTop0031View;

  @NonNull
  public final ConstraintLayout layoutTopBarPaymentDetailsView;

  @NonNull
  public final RecyclerView recyclerPaymentDetailsView;

  @NonNull
  public final TextView tvDateDayPaymentDetailsView;

  @NonNull
  public final TextView tvDatePaymentDetailsView01;

  /**
   * tvDateDayPaymentDetailsView and tvDatePaymentDetailsView01 share a type and sit side by side,
   * so only the argument order in bind keeps them from being swapped.
   */
  private ActivityPaymentDetailsLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftPaymentDetailsView, @NonNull ConstraintLayout layoutTop0031View,
      @NonNull ConstraintLayout layoutTopBarPaymentDetailsView,
      @NonNull RecyclerView recyclerPaymentDetailsView,
      @NonNull TextView tvDateDayPaymentDetailsView,
      @NonNull TextView tvDatePaymentDetailsView01) {
    this.rootView = rootView;
    this.ivLeftPaymentDetailsView = ivLeftPaymentDetailsView;
    this.layoutTop0031View = layoutTop0031View;
    this.layoutTopBarPaymentDetailsView = layoutTopBarPaymentDetailsView;
    this.recyclerPaymentDetailsView = recyclerPaymentDetailsView;
    this.tvDateDayPaymentDetailsView = tvDateDayPaymentDetailsView;
    this.tvDatePaymentDetailsView01 = tvDatePaymentDetailsView01;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    // Attaching happens next, and a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_payment_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    int id;
    String viewName;
    // A failed lookup breaks out to the throw below with viewName naming that field. For a layout
    // missing only R.id.recycler_payment_details_view, the message ends in
    // recyclerPaymentDetailsView.
    missingId: {
      id = R.id.iv_left_payment_details_view;
      viewName = "ivLeftPaymentDetailsView";
      ImageView ivLeftPaymentDetailsView = rootView.findViewById(id);
      if (ivLeftPaymentDetailsView == null) {
        break missingId;
      }

      id = R.id.layout_top_0031_view;
      viewName = "layoutTop0031View";
      ConstraintLayout layoutTop0031View = rootView.findViewById(id);
      if (layoutTop0031View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_payment_details_view;
      viewName = "layoutTopBarPaymentDetailsView";
      ConstraintLayout layoutTopBarPaymentDetailsView = rootView.findViewById(id);
      if (layoutTopBarPaymentDetailsView == null) {
        break missingId;
      }

      id = R.id.recycler_payment_details_view;
      viewName = "recyclerPaymentDetailsView";
      // If a view with this id exists but is not a RecyclerView, the assignment from the generic
      // findViewById throws ClassCastException before the null check is reached.
      RecyclerView recyclerPaymentDetailsView = rootView.findViewById(id);
      if (recyclerPaymentDetailsView == null) {
        break missingId;
      }

      id = R.id.tv_date_day_payment_details_view;
      viewName = "tvDateDayPaymentDetailsView";
      TextView tvDateDayPaymentDetailsView = rootView.findViewById(id);
      if (tvDateDayPaymentDetailsView == null) {
        break missingId;
      }

      id = R.id.tv_date_payment_details_view_01;
      viewName = "tvDatePaymentDetailsView01";
      TextView tvDatePaymentDetailsView01 = rootView.findViewById(id);
      if (tvDatePaymentDetailsView01 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast also requires the root itself to be a
      // QMUIWindowInsetLayout.
      return new ActivityPaymentDetailsLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftPaymentDetailsView, layoutTop0031View, layoutTopBarPaymentDetailsView,
          recyclerPaymentDetailsView, tvDateDayPaymentDetailsView, tvDatePaymentDetailsView01);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
