/*
 * Binds a preview item layout rooted at a RelativeLayout to its two ImageViews. inflate produces
 * the tree from R.layout.item_book_preview_layout, optionally attaches it, and hands it to bind.
 * bind looks up the two images in order and throws with the resource name of the first absent one.
 * When both are found, it returns an instance holding the root and both images.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemBookPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreviewBookItem;

  @NonNull
  public final ImageView ivStopIconPreviewB;

  private ItemBookPreviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreviewBookItem, @NonNull ImageView ivStopIconPreviewB) {
    this.rootView = rootView;
    this.ivPreviewBookItem = ivPreviewBookItem;
    this.ivStopIconPreviewB = ivStopIconPreviewB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Adding to it is left to the following check, so
    // a detached item is returned unless attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_book_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If the preview image is missing, the break happens with id at iv_preview_book_item and the
    // second image is never searched for. If only the second is missing, its ID is the one
    // reported.
    missingId: {
      id = R.id.iv_preview_book_item;
      ImageView ivPreviewBookItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBookItem == null) {
        break missingId;
      }

      id = R.id.iv_stop_icon_preview_b;
      ImageView ivStopIconPreviewB = ViewBindings.findChildViewById(rootView, id);
      if (ivStopIconPreviewB == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked until this line. A different root element type fails
      // here with ClassCastException after both images were found.
      return new ItemBookPreviewLayoutBinding((RelativeLayout) rootView, ivPreviewBookItem,
          ivStopIconPreviewB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
