/*
 * Binds the item_pic_select_cs_layout resource, whose root is a RelativeLayout holding two image
 * views. The inflate overloads inflate the layout without attaching it through the inflater,
 * optionally add it to the parent, and pass the root to bind. bind looks up both children by id,
 * ivClearImg first. The first one not found makes bind throw a NullPointerException with that id's
 * name.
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

public final class ItemPicSelectCsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearImg;

  @NonNull
  public final ImageView ivPicCsSelect;

  /**
   * Private; bind constructs it only after both image lookups return non-null.
   */
  private ItemPicSelectCsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearImg, @NonNull ImageView ivPicCsSelect) {
    this.rootView = rootView;
    this.ivClearImg = ivClearImg;
    this.ivPicCsSelect = ivPicCsSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicSelectCsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicSelectCsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated RelativeLayout, which bind casts. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pic_select_cs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicSelectCsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so if both views are absent the exception names
      // ivClearImg, the first in order.
      id = R.id.ivClearImg;
      ImageView ivClearImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClearImg == null) {
        break missingId;
      }

      id = R.id.iv_pic_cs_select;
      ImageView ivPicCsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCsSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPicSelectCsLayoutBinding((RelativeLayout) rootView, ivClearImg, ivPicCsSelect);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
