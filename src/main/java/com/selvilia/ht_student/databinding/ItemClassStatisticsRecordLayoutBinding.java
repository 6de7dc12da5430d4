/*
 * Binds the item_class_statistics_record_layout layout: a ConstraintLayout root with five
 * TextViews exposed as final fields. A caller either inflates through one of the inflate overloads
 * or passes an inflated view to bind. The views are always resolved in bind, one id at a time, and
 * the first absent one aborts construction with a NullPointerException naming its field. On
 * success the private constructor stores the root and the five views, and the object never changes
 * afterwards.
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
 * A view binding for the {@code R.layout.item_class_statistics_record_layout} layout file.
 */
public final class ItemClassStatisticsRecordLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, returned by getRoot; it must be a ConstraintLayout for the cast
   * in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <TextView>} with ID {@code tv_00000101}.
   */
  @NonNull
  public final TextView tv00000101;

  /**
   * The {@code <TextView>} with ID {@code tv_00000102}.
   */
  @NonNull
  public final TextView tv00000102;

  /**
   * The {@code <TextView>} with ID {@code tv_01000102}.
   */
  @NonNull
  public final TextView tv01000102;

  /**
   * The {@code <TextView>} with ID {@code tv_course_query_class_sta_item}.
   */
  @NonNull
  public final TextView tvCourseQueryClassStaItem;

  /**
   * The {@code <TextView>} with ID {@code tv_remaining_number_course_query_class_sta_item}.
   */
  @NonNull
  public final TextView tvRemainingNumberCourseQueryClassStaItem;

  /**
   * Takes views only from bind, so callers never see a partly filled binding.
   */
  private ItemClassStatisticsRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv00000101, @NonNull TextView tv00000102, @NonNull TextView tv01000102,
      @NonNull TextView tvCourseQueryClassStaItem,
      @NonNull TextView tvRemainingNumberCourseQueryClassStaItem) {
    this.rootView = rootView;
    this.tv00000101 = tv00000101;
    this.tv00000102 = tv00000102;
    this.tv01000102 = tv01000102;
    this.tvCourseQueryClassStaItem = tvCourseQueryClassStaItem;
    this.tvRemainingNumberCourseQueryClassStaItem = tvRemainingNumberCourseQueryClassStaItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassStatisticsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from any
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassStatisticsRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with false yields the item's own root view and layout parameters
    // fitted to parent; attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_class_statistics_record_layout, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassStatisticsRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each findViewById infers TextView from the assignment, so a view with this id of another
      // type fails with ClassCastException rather than returning null.
      id = R.id.tv_00000101;
      TextView tv00000101 = rootView.findViewById(id);
      if (tv00000101 == null) {
        missingId = "tv00000101";
        break missingId;
      }

      id = R.id.tv_00000102;
      TextView tv00000102 = rootView.findViewById(id);
      if (tv00000102 == null) {
        missingId = "tv00000102";
        break missingId;
      }

      id = R.id.tv_01000102;
      TextView tv01000102 = rootView.findViewById(id);
      if (tv01000102 == null) {
        missingId = "tv01000102";
        break missingId;
      }

      id = R.id.tv_course_query_class_sta_item;
      TextView tvCourseQueryClassStaItem = rootView.findViewById(id);
      if (tvCourseQueryClassStaItem == null) {
        missingId = "tvCourseQueryClassStaItem";
        break missingId;
      }

      id = R.id.tv_remaining_number_course_query_class_sta_item;
      TextView tvRemainingNumberCourseQueryClassStaItem = rootView.findViewById(id);
      if (tvRemainingNumberCourseQueryClassStaItem == null) {
        missingId = "tvRemainingNumberCourseQueryClassStaItem";
        break missingId;
      }

      // Only reached once all five lookups returned a view; for example, if only tv01000102 were
      // missing, the third check would break out first and this line would never run.
      return new ItemClassStatisticsRecordLayoutBinding((ConstraintLayout) rootView, tv00000101,
          tv00000102, tv01000102, tvCourseQueryClassStaItem,
          tvRemainingNumberCourseQueryClassStaItem);
    }
    // The message holds the field name, not the layout id; if two views are missing, only the
    // first in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
