/*
 * Inflates item_course_more_item and wraps its root LinearLayout together with one ImageView and
 * one TextView found beneath it. Callers either inflate a fresh copy, optionally adding it to a
 * parent, or call bind on an existing view. Every path ends in the same bind lookup, which either
 * returns a complete binding or throws.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemCourseMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentCourseMoreItem;

  @NonNull
  public final TextView tvTitleCourseMoreItem;

  private ItemCourseMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentCourseMoreItem, @NonNull TextView tvTitleCourseMoreItem) {
    this.rootView = rootView;
    this.ivContentCourseMoreItem = ivContentCourseMoreItem;
    this.tvTitleCourseMoreItem = tvTitleCourseMoreItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed, so callers get a LinearLayout without casting the ViewBinding
    // root.
    return rootView;
  }

  @NonNull
  public static ItemCourseMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent's LayoutParams apply to the root,
    // yet still returns the root itself for bind.
    View root = inflater.inflate(R.layout.item_course_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseMoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID is named when several are missing. If both views are absent,
      // only the image's ID appears in the message.
      id = R.id.iv_content_course_more_item;
      ImageView ivContentCourseMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivContentCourseMoreItem == null) {
        break missingId;
      }

      id = R.id.tv_title_course_more_item;
      TextView tvTitleCourseMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCourseMoreItem == null) {
        break missingId;
      }

      return new ItemCourseMoreItemBinding((LinearLayout) rootView, ivContentCourseMoreItem,
          tvTitleCourseMoreItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
