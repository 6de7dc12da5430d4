/*
 * Exposes the views of the item_class_statistics_time_layout layout through one object: a
 * ConstraintLayout root and five TextViews. The one-argument inflate passes a null parent to the
 * three-argument inflate, which inflates the layout, optionally adds it to the parent and then
 * calls bind. bind resolves the five ids in a fixed order and either builds the binding or throws
 * a NullPointerException naming the first field it could not find. Code that already holds an
 * inflated view of this layout can call bind directly.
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
 * A view binding for the {@code R.layout.item_class_statistics_time_layout} layout file.
 */
public final class ItemClassStatisticsTimeLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the given view to ConstraintLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <TextView>} with ID {@code tv_02000102}.
   */
  @NonNull
  public final TextView tv02000102;

  /**
   * The {@code <TextView>} with ID {@code tv_course_query_class_sta_time_item}.
   */
  @NonNull
  public final TextView tvCourseQueryClassStaTimeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_day_number_time_class_sta_item}.
   */
  @NonNull
  public final TextView tvDayNumberTimeClassStaItem;

  /**
   * The {@code <TextView>} with ID {@code tv_end_time_class_sta_time_item}.
   */
  @NonNull
  public final TextView tvEndTimeClassStaTimeItem;

  /**
   * The {@code <TextView>} with ID {@code tv_start_time_class_sta_time_item}.
   */
  @NonNull
  public final TextView tvStartTimeClassStaTimeItem;

  /**
   * Reachable only from bind, so each field is guaranteed to hold a view found under its id.
   */
  private ItemClassStatisticsTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv02000102, @NonNull TextView tvCourseQueryClassStaTimeItem,
      @NonNull TextView tvDayNumberTimeClassStaItem, @NonNull TextView tvEndTimeClassStaTimeItem,
      @NonNull TextView tvStartTimeClassStaTimeItem) {
    this.rootView = rootView;
    this.tv02000102 = tv02000102;
    this.tvCourseQueryClassStaTimeItem = tvCourseQueryClassStaTimeItem;
    this.tvDayNumberTimeClassStaItem = tvDayNumberTimeClassStaItem;
    this.tvEndTimeClassStaTimeItem = tvEndTimeClassStaTimeItem;
    this.tvStartTimeClassStaTimeItem = tvStartTimeClassStaTimeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassStatisticsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassStatisticsTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout parameters and, because attach is false,
    // returns the inflated root itself for bind.
    View root = inflater.inflate(R.layout.item_class_statistics_time_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise this throws NullPointerException
      // after inflating.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassStatisticsTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Lookups run in this fixed order, and findViewById matches the root itself or any
      // descendant with the id.
      id = R.id.tv_02000102;
      TextView tv02000102 = rootView.findViewById(id);
      if (tv02000102 == null) {
        missingId = "tv02000102";
        break missingId;
      }

      id = R.id.tv_course_query_class_sta_time_item;
      TextView tvCourseQueryClassStaTimeItem = rootView.findViewById(id);
      if (tvCourseQueryClassStaTimeItem == null) {
        missingId = "tvCourseQueryClassStaTimeItem";
        break missingId;
      }

      id = R.id.tv_day_number_time_class_sta_item;
      TextView tvDayNumberTimeClassStaItem = rootView.findViewById(id);
      if (tvDayNumberTimeClassStaItem == null) {
        missingId = "tvDayNumberTimeClassStaItem";
        break missingId;
      }

      id = R.id.tv_end_time_class_sta_time_item;
      TextView tvEndTimeClassStaTimeItem = rootView.findViewById(id);
      if (tvEndTimeClassStaTimeItem == null) {
        missingId = "tvEndTimeClassStaTimeItem";
        break missingId;
      }

      id = R.id.tv_start_time_class_sta_time_item;
      TextView tvStartTimeClassStaTimeItem = rootView.findViewById(id);
      if (tvStartTimeClassStaTimeItem == null) {
        missingId = "tvStartTimeClassStaTimeItem";
        break missingId;
      }

      // Runs only after all five lookups succeed; the return leaves bind before the throw below.
      return new ItemClassStatisticsTimeLayoutBinding((ConstraintLayout) rootView, tv02000102,
          tvCourseQueryClassStaTimeItem, tvDayNumberTimeClassStaItem, tvEndTimeClassStaTimeItem,
          tvStartTimeClassStaTimeItem);
    }
    // Reached only by a break; for example, a layout lacking both end and start time views reports
    // tvEndTimeClassStaTimeItem, because that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
