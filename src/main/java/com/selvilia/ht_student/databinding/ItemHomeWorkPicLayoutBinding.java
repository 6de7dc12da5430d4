/*
 * Binds the item_home_work_pic_layout view, a RelativeLayout root holding two required ImageViews:
 * iconDeletePicHWRItem and ivPicHWRItem. inflate creates the layout and hands its root to bind.
 * bind finds both children, throws a NullPointerException with the first missing id, and only then
 * builds the binding through the private constructor.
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

public final class ItemHomeWorkPicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both image fields are non-null on any instance, since bind checks them before calling the
   * constructor.
   */
  @NonNull
  public final ImageView iconDeletePicHWRItem;

  @NonNull
  public final ImageView ivPicHWRItem;

  private ItemHomeWorkPicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDeletePicHWRItem, @NonNull ImageView ivPicHWRItem) {
    this.rootView = rootView;
    this.iconDeletePicHWRItem = iconDeletePicHWRItem;
    this.ivPicHWRItem = ivPicHWRItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_home_work_pic_layout, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkPicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The delete icon is looked up first, so if both views are missing the message names
      // icon_delete_pic_h_w_r_item.
      id = R.id.icon_delete_pic_h_w_r_item;
      ImageView iconDeletePicHWRItem = ViewBindings.findChildViewById(rootView, id);
      if (iconDeletePicHWRItem == null) {
        break missingId;
      }

      id = R.id.iv_pic_h_w_r_item;
      ImageView ivPicHWRItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPicHWRItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ItemHomeWorkPicLayoutBinding((RelativeLayout) rootView, iconDeletePicHWRItem,
          ivPicHWRItem);
    }
    // For example, "com.selvilia.ht_student:id/iv_pic_h_w_r_item" when only the picture is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
