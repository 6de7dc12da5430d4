/*
 * Gives typed access to the item_mine_code_could_query_layout layout: a ConstraintLayout root
 * holding a RelativeLayout and four TextViews. The inflate overloads inflate the layout,
 * optionally attach it and pass the root to bind. bind finds each child by id in a fixed order,
 * RelativeLayout first, and stops at the first absent one with a NullPointerException naming its
 * field. Only a complete set of views reaches the private constructor, which stores them in final
 * fields.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

/**
 * A view binding for the {@code R.layout.item_mine_code_could_query_layout} layout file.
 */
public final class ItemMineCodeCouldQueryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <RelativeLayout>} with ID {@code layout_exchange_c_code}.
   */
  @NonNull
  public final RelativeLayout layoutExchangeCCode;

  /**
   * The {@code <TextView>} with ID {@code tv_code_0001_des}.
   */
  @NonNull
  public final TextView tvCode0001Des;

  /**
   * The {@code <TextView>} with ID {@code tv_course_consumptions_code_q}.
   */
  @NonNull
  public final TextView tvCourseConsumptionsCodeQ;

  /**
   * The {@code <TextView>} with ID {@code tv_course_number_des_code_q}.
   */
  @NonNull
  public final TextView tvCourseNumberDesCodeQ;

  /**
   * The {@code <TextView>} with ID {@code tv_course_query_des_code_query}.
   */
  @NonNull
  public final TextView tvCourseQueryDesCodeQuery;

  /**
   * Private, so each instance holds only views that bind actually found.
   */
  private ItemMineCodeCouldQueryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutExchangeCCode, @NonNull TextView tvCode0001Des,
      @NonNull TextView tvCourseConsumptionsCodeQ, @NonNull TextView tvCourseNumberDesCodeQ,
      @NonNull TextView tvCourseQueryDesCodeQuery) {
    this.rootView = rootView;
    this.layoutExchangeCCode = layoutExchangeCCode;
    this.tvCode0001Des = tvCode0001Des;
    this.tvCourseConsumptionsCodeQ = tvCourseConsumptionsCodeQ;
    this.tvCourseNumberDesCodeQ = tvCourseNumberDesCodeQ;
    this.tvCourseQueryDesCodeQuery = tvCourseQueryDesCodeQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCodeCouldQueryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCodeCouldQueryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, parent only shapes the layout parameters and the
    // inflater returns the item's own root.
    View root = inflater.inflate(R.layout.item_mine_code_could_query_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCodeCouldQueryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_exchange_c_code;
      // The RelativeLayout type comes from this assignment; a view of another type under this id
      // throws ClassCastException.
      RelativeLayout layoutExchangeCCode = rootView.findViewById(id);
      if (layoutExchangeCCode == null) {
        missingId = "layoutExchangeCCode";
        break missingId;
      }

      id = R.id.tv_code_0001_des;
      TextView tvCode0001Des = rootView.findViewById(id);
      if (tvCode0001Des == null) {
        missingId = "tvCode0001Des";
        break missingId;
      }

      id = R.id.tv_course_consumptions_code_q;
      TextView tvCourseConsumptionsCodeQ = rootView.findViewById(id);
      if (tvCourseConsumptionsCodeQ == null) {
        missingId = "tvCourseConsumptionsCodeQ";
        break missingId;
      }

      id = R.id.tv_course_number_des_code_q;
      TextView tvCourseNumberDesCodeQ = rootView.findViewById(id);
      if (tvCourseNumberDesCodeQ == null) {
        missingId = "tvCourseNumberDesCodeQ";
        break missingId;
      }

      id = R.id.tv_course_query_des_code_query;
      TextView tvCourseQueryDesCodeQuery = rootView.findViewById(id);
      if (tvCourseQueryDesCodeQuery == null) {
        missingId = "tvCourseQueryDesCodeQuery";
        break missingId;
      }

      // Reached only after all five lookups succeeded; returning here skips the throw below.
      return new ItemMineCodeCouldQueryLayoutBinding((ConstraintLayout) rootView,
          layoutExchangeCCode, tvCode0001Des, tvCourseConsumptionsCodeQ, tvCourseNumberDesCodeQ,
          tvCourseQueryDesCodeQuery);
    }
    // Reached only via a break; for example, if tvCode0001Des is missing, the message names it and
    // the last three lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
