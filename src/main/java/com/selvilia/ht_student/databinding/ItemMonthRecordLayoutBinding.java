/*
 * Binds the item_month_record_layout layout, a LinearLayout root with four TextViews, into final
 * fields. Both inflate overloads inflate the layout, attach it only on request and end in bind.
 * bind looks the four ids up in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

/**
 * A view binding for the {@code R.layout.item_month_record_layout} layout file.
 */
public final class ItemMonthRecordLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; another root type throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code <TextView>} with ID {@code tv_des_month_report_item}.
   */
  @NonNull
  public final TextView tvDesMonthReportItem;

  /**
   * The {@code <TextView>} with ID {@code tv_month_month_report_item}.
   */
  @NonNull
  public final TextView tvMonthMonthReportItem;

  /**
   * The {@code <TextView>} with ID {@code tv_time_month_report_item}.
   */
  @NonNull
  public final TextView tvTimeMonthReportItem;

  /**
   * The {@code <TextView>} with ID {@code tv_to_look_month_report_item}.
   */
  @NonNull
  public final TextView tvToLookMonthReportItem;

  /**
   * Private, so bind alone creates instances, and only once all four views were found.
   */
  private ItemMonthRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesMonthReportItem, @NonNull TextView tvMonthMonthReportItem,
      @NonNull TextView tvTimeMonthReportItem, @NonNull TextView tvToLookMonthReportItem) {
    this.rootView = rootView;
    this.tvDesMonthReportItem = tvDesMonthReportItem;
    this.tvMonthMonthReportItem = tvMonthMonthReportItem;
    this.tvTimeMonthReportItem = tvTimeMonthReportItem;
    this.tvToLookMonthReportItem = tvToLookMonthReportItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; because attach is false, the inflater
    // returns the item's root for bind.
    View root = inflater.inflate(R.layout.item_month_record_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_des_month_report_item;
      // Each lookup expects a TextView because of the assignment; a view of another type under the
      // id throws ClassCastException.
      TextView tvDesMonthReportItem = rootView.findViewById(id);
      if (tvDesMonthReportItem == null) {
        missingId = "tvDesMonthReportItem";
        break missingId;
      }

      id = R.id.tv_month_month_report_item;
      TextView tvMonthMonthReportItem = rootView.findViewById(id);
      if (tvMonthMonthReportItem == null) {
        missingId = "tvMonthMonthReportItem";
        break missingId;
      }

      id = R.id.tv_time_month_report_item;
      TextView tvTimeMonthReportItem = rootView.findViewById(id);
      if (tvTimeMonthReportItem == null) {
        missingId = "tvTimeMonthReportItem";
        break missingId;
      }

      id = R.id.tv_to_look_month_report_item;
      TextView tvToLookMonthReportItem = rootView.findViewById(id);
      if (tvToLookMonthReportItem == null) {
        missingId = "tvToLookMonthReportItem";
        break missingId;
      }

      // Only reached when all four lookups found a view; the return skips the throw.
      return new ItemMonthRecordLayoutBinding((LinearLayout) rootView, tvDesMonthReportItem,
          tvMonthMonthReportItem, tvTimeMonthReportItem, tvToLookMonthReportItem);
    }
    // Reached only by a break; for example, if just the last view is missing, three lookups
    // succeed and the message ends in tvToLookMonthReportItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
