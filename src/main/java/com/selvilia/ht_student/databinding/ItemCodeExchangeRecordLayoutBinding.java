/*
 * Gives typed access to the item_code_exchange_record_layout layout, whose ConstraintLayout root
 * holds six TextViews. Inflation runs through the three-argument inflate, which inflates the
 * layout, attaches it to the parent only when asked, and passes the root to bind. bind looks up
 * the six views one at a time in a fixed order and stops at the first absent one with a
 * NullPointerException that names its field. Only when every lookup succeeds does it call the
 * private constructor, which stores the views in final fields.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

/**
 * A view binding for the {@code R.layout.item_code_exchange_record_layout} layout file.
 */
public final class ItemCodeExchangeRecordLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot exactly as passed to bind; that view must be a ConstraintLayout, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <TextView>} with ID {@code tv_code_0003_des}.
   */
  @NonNull
  public final TextView tvCode0003Des;

  /**
   * The {@code <TextView>} with ID {@code tv_course_exchange_code_item}.
   */
  @NonNull
  public final TextView tvCourseExchangeCodeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_course_query_exchange_code_item}.
   */
  @NonNull
  public final TextView tvCourseQueryExchangeCodeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_query_des_exchange_code_item}.
   */
  @NonNull
  public final TextView tvQueryDesExchangeCodeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_st_name_exchange_item}.
   */
  @NonNull
  public final TextView tvStNameExchangeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_time_exchange_item}.
   */
  @NonNull
  public final TextView tvTimeExchangeItem;

  /**
   * Private and fed only by bind, so no instance can hold a null or mismatched view.
   */
  private ItemCodeExchangeRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCode0003Des, @NonNull TextView tvCourseExchangeCodeItem,
      @NonNull TextView tvCourseQueryExchangeCodeItem,
      @NonNull TextView tvQueryDesExchangeCodeItem, @NonNull TextView tvStNameExchangeItem,
      @NonNull TextView tvTimeExchangeItem) {
    this.rootView = rootView;
    this.tvCode0003Des = tvCode0003Des;
    this.tvCourseExchangeCodeItem = tvCourseExchangeCodeItem;
    this.tvCourseQueryExchangeCodeItem = tvCourseQueryExchangeCodeItem;
    this.tvQueryDesExchangeCodeItem = tvQueryDesExchangeCodeItem;
    this.tvStNameExchangeItem = tvStNameExchangeItem;
    this.tvTimeExchangeItem = tvTimeExchangeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no layout parameters from a container
    // until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with false gives the root layout parameters fitted to parent and makes the
    // inflater return the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_code_exchange_record_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeExchangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The assignment fixes the expected type to TextView; a view of another type under this id
      // throws ClassCastException rather than being skipped.
      id = R.id.tv_code_0003_des;
      TextView tvCode0003Des = rootView.findViewById(id);
      if (tvCode0003Des == null) {
        missingId = "tvCode0003Des";
        break missingId;
      }

      id = R.id.tv_course_exchange_code_item;
      TextView tvCourseExchangeCodeItem = rootView.findViewById(id);
      if (tvCourseExchangeCodeItem == null) {
        missingId = "tvCourseExchangeCodeItem";
        break missingId;
      }

      id = R.id.tv_course_query_exchange_code_item;
      TextView tvCourseQueryExchangeCodeItem = rootView.findViewById(id);
      if (tvCourseQueryExchangeCodeItem == null) {
        missingId = "tvCourseQueryExchangeCodeItem";
        break missingId;
      }

      id = R.id.tv_query_des_exchange_code_item;
      TextView tvQueryDesExchangeCodeItem = rootView.findViewById(id);
      if (tvQueryDesExchangeCodeItem == null) {
        missingId = "tvQueryDesExchangeCodeItem";
        break missingId;
      }

      id = R.id.tv_st_name_exchange_item;
      TextView tvStNameExchangeItem = rootView.findViewById(id);
      if (tvStNameExchangeItem == null) {
        missingId = "tvStNameExchangeItem";
        break missingId;
      }

      id = R.id.tv_time_exchange_item;
      TextView tvTimeExchangeItem = rootView.findViewById(id);
      if (tvTimeExchangeItem == null) {
        missingId = "tvTimeExchangeItem";
        break missingId;
      }

      // Only reached when all six views were found; this return leaves bind, so the throw below is
      // skipped.
      return new ItemCodeExchangeRecordLayoutBinding((ConstraintLayout) rootView, tvCode0003Des,
          tvCourseExchangeCodeItem, tvCourseQueryExchangeCodeItem, tvQueryDesExchangeCodeItem,
          tvStNameExchangeItem, tvTimeExchangeItem);
    }
    // Only a break gets here; for example, if tvStNameExchangeItem and tvTimeExchangeItem are both
    // missing, only tvStNameExchangeItem is named, since its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
