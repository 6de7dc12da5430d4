/*
 * Holds typed references to the root ConstraintLayout of the item_class_statistics_detail_layout
 * layout and its three TextViews, so callers reach them as final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and builds the instance only when all three are found. The fields are set once in the private
 * constructor and never change.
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
 * A view binding for the {@code R.layout.item_class_statistics_detail_layout} layout file.
 */
public final class ItemClassStatisticsDetailLayoutBinding implements ViewBinding {
  /**
   * Kept so getRoot can hand back the exact view given to bind; the cast in bind requires that
   * view to be a ConstraintLayout, or it throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <TextView>} with ID {@code tv_price_item_class_stat_detail}.
   */
  @NonNull
  public final TextView tvPriceItemClassStatDetail;

  /**
   * The {@code <TextView>} with ID {@code tv_time_item_class_stat_detail}.
   */
  @NonNull
  public final TextView tvTimeItemClassStatDetail;

  /**
   * The {@code <TextView>} with ID {@code tv_title_item_class_stat_detail}.
   */
  @NonNull
  public final TextView tvTitleItemClassStatDetail;

  /**
   * Private, so bind is the only way in, which means every field holds a view that was actually
   * found.
   */
  private ItemClassStatisticsDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPriceItemClassStatDetail, @NonNull TextView tvTimeItemClassStatDetail,
      @NonNull TextView tvTitleItemClassStatDetail) {
    this.rootView = rootView;
    this.tvPriceItemClassStatDetail = tvPriceItemClassStatDetail;
    this.tvTimeItemClassStatDetail = tvTimeItemClassStatDetail;
    this.tvTitleItemClassStatDetail = tvTitleItemClassStatDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassStatisticsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only for layout parameters and return
    // the layout's own root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_class_statistics_detail_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this throws NullPointerException
      // after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassStatisticsDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_price_item_class_stat_detail;
      TextView tvPriceItemClassStatDetail = rootView.findViewById(id);
      if (tvPriceItemClassStatDetail == null) {
        missingId = "tvPriceItemClassStatDetail";
        break missingId;
      }

      id = R.id.tv_time_item_class_stat_detail;
      TextView tvTimeItemClassStatDetail = rootView.findViewById(id);
      if (tvTimeItemClassStatDetail == null) {
        missingId = "tvTimeItemClassStatDetail";
        break missingId;
      }

      id = R.id.tv_title_item_class_stat_detail;
      TextView tvTitleItemClassStatDetail = rootView.findViewById(id);
      if (tvTitleItemClassStatDetail == null) {
        missingId = "tvTitleItemClassStatDetail";
        break missingId;
      }

      return new ItemClassStatisticsDetailLayoutBinding((ConstraintLayout) rootView,
          tvPriceItemClassStatDetail, tvTimeItemClassStatDetail, tvTitleItemClassStatDetail);
    }
    // Reached only through a break, since success returns inside the block; if the time view is
    // absent, the message ends in tvTimeItemClassStatDetail and the title lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
