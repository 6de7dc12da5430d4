/*
 * Inflates item_payment_details_layout and holds its ConstraintLayout root, one ImageView and four
 * TextViews as final fields. Control runs from inflate to bind. bind resolves the five IDs in a
 * fixed order and either constructs the binding or throws NullPointerException for the first ID
 * not found. Callers can therefore read every field without null checks.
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

public final class ItemPaymentDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourseQueryPayDetailsItem;

  @NonNull
  public final TextView tvCode0002Des;

  @NonNull
  public final TextView tvCourseConsumptionsCodeQ;

  @NonNull
  public final TextView tvCourseQueryPayDetailsItem;

  @NonNull
  public final TextView tvTimeQueryPayDetailsItem;

  /**
   * Private, so construction goes only through bind, after every view has been found.
   */
  private ItemPaymentDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourseQueryPayDetailsItem, @NonNull TextView tvCode0002Des,
      @NonNull TextView tvCourseConsumptionsCodeQ, @NonNull TextView tvCourseQueryPayDetailsItem,
      @NonNull TextView tvTimeQueryPayDetailsItem) {
    this.rootView = rootView;
    this.ivCourseQueryPayDetailsItem = ivCourseQueryPayDetailsItem;
    this.tvCode0002Des = tvCode0002Des;
    this.tvCourseConsumptionsCodeQ = tvCourseConsumptionsCodeQ;
    this.tvCourseQueryPayDetailsItem = tvCourseQueryPayDetailsItem;
    this.tvTimeQueryPayDetailsItem = tvTimeQueryPayDetailsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the inflater size the root from the parent's
    // LayoutParams type while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_payment_details_layout, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null. The root is added
      // after inflation, so bind runs whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // Each lookup below either continues or breaks out of this block. Only when all five succeed
    // is the return reached, so the throw after the block runs only on a missing view.
    missingId: {
      // Setting the name first ties the error message to the lookup that follows. The first of the
      // five to be missing is the one reported.
      missingId = "ivCourseQueryPayDetailsItem";
      ImageView ivCourseQueryPayDetailsItem = rootView.findViewById(R.id.iv_course_query_pay_details_item);
      if (ivCourseQueryPayDetailsItem == null) {
        break missingId;
      }

      missingId = "tvCode0002Des";
      // findViewById searches the whole subtree under the root, including the root itself.
      TextView tvCode0002Des = rootView.findViewById(R.id.tv_code_0002_des);
      if (tvCode0002Des == null) {
        break missingId;
      }

      missingId = "tvCourseConsumptionsCodeQ";
      // With both tv_course_consumptions_code_q and tv_time_query_pay_details_item absent, the
      // break happens here, and the message names tvCourseConsumptionsCodeQ only.
      TextView tvCourseConsumptionsCodeQ = rootView.findViewById(R.id.tv_course_consumptions_code_q);
      if (tvCourseConsumptionsCodeQ == null) {
        break missingId;
      }

      missingId = "tvCourseQueryPayDetailsItem";
      TextView tvCourseQueryPayDetailsItem = rootView.findViewById(R.id.tv_course_query_pay_details_item);
      if (tvCourseQueryPayDetailsItem == null) {
        break missingId;
      }

      missingId = "tvTimeQueryPayDetailsItem";
      TextView tvTimeQueryPayDetailsItem = rootView.findViewById(R.id.tv_time_query_pay_details_item);
      if (tvTimeQueryPayDetailsItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown even
      // though every child was found.
      return new ItemPaymentDetailsLayoutBinding((ConstraintLayout) rootView,
          ivCourseQueryPayDetailsItem, tvCode0002Des, tvCourseConsumptionsCodeQ,
          tvCourseQueryPayDetailsItem, tvTimeQueryPayDetailsItem);
    }
    // Reached only by a break. missingId holds a field name such as tvCode0002Des, not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
