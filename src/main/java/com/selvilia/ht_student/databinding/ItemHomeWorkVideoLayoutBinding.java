/*
 * Binds the item_home_work_video_layout view, a RelativeLayout root with two required ImageViews:
 * iconDeleteVideoHWRItem and ivVideoHWRItem. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child and throws a NullPointerException naming the first
 * missing id. Only after both lookups succeed does it construct the binding, so its fields are
 * never null.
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

public final class ItemHomeWorkVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor; bind guarantees it is present before construction.
   */
  @NonNull
  public final ImageView iconDeleteVideoHWRItem;

  @NonNull
  public final ImageView ivVideoHWRItem;

  private ItemHomeWorkVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDeleteVideoHWRItem, @NonNull ImageView ivVideoHWRItem) {
    this.rootView = rootView;
    this.iconDeleteVideoHWRItem = iconDeleteVideoHWRItem;
    this.ivVideoHWRItem = ivVideoHWRItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_work_video_layout, parent, false);
    // Calls addView on parent, so a true flag with a null parent cannot work.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before ivVideoHWRItem, which fixes which id is reported when both are missing.
      id = R.id.icon_delete_video_h_w_r_item;
      ImageView iconDeleteVideoHWRItem = ViewBindings.findChildViewById(rootView, id);
      if (iconDeleteVideoHWRItem == null) {
        break missingId;
      }

      id = R.id.iv_video_h_w_r_item;
      ImageView ivVideoHWRItem = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHWRItem == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only on success, after both lookups.
      return new ItemHomeWorkVideoLayoutBinding((RelativeLayout) rootView, iconDeleteVideoHWRItem,
          ivVideoHWRItem);
    }
    // For example, the message ends in "com.selvilia.ht_student:id/iv_video_h_w_r_item" when only
    // the video image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
