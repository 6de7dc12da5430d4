/*
 * Inflates item_ex_open_layout and exposes its root ConstraintLayout plus three TextViews:
 * tvDTitleOpenRecordItem, tvTitleOpenRecordItem and tvXqTitleOpenRecordItem. The fields are final
 * and set once in the private constructor, which only bind calls. A binding therefore holds all
 * three views or is never created.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemExOpenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDTitleOpenRecordItem;

  @NonNull
  public final TextView tvTitleOpenRecordItem;

  @NonNull
  public final TextView tvXqTitleOpenRecordItem;

  private ItemExOpenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDTitleOpenRecordItem, @NonNull TextView tvTitleOpenRecordItem,
      @NonNull TextView tvXqTitleOpenRecordItem) {
    this.rootView = rootView;
    this.tvDTitleOpenRecordItem = tvDTitleOpenRecordItem;
    this.tvTitleOpenRecordItem = tvTitleOpenRecordItem;
    this.tvXqTitleOpenRecordItem = tvXqTitleOpenRecordItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so the root's layout_ attributes are dropped and the returned
    // view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ex_open_layout, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, which then requires parent to be
      // non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExOpenLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself, so
      // an ID placed on the root would count as missing.
      id = R.id.tv_d_title_open_record_item;
      TextView tvDTitleOpenRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitleOpenRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_title_open_record_item;
      TextView tvTitleOpenRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_xq_title_open_record_item;
      TextView tvXqTitleOpenRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvXqTitleOpenRecordItem == null) {
        break missingId;
      }

      return new ItemExOpenLayoutBinding((ConstraintLayout) rootView, tvDTitleOpenRecordItem,
          tvTitleOpenRecordItem, tvXqTitleOpenRecordItem);
    }
    // id still holds the last ID tried, the one that was null. For example, if only
    // tv_xq_title_open_record_item is absent, the message ends in id/tv_xq_title_open_record_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
