/*
 * Binds the item_pic_detai_cs_layout resource, whose whole content is a single ImageView. bind
 * does no child lookup: it casts the root and passes the same object as both the root and
 * ivDetailImg, so getRoot() and ivDetailImg refer to one view.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemPicDetaiCsLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivDetailImg;

  private ItemPicDetaiCsLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivDetailImg) {
    this.rootView = rootView;
    this.ivDetailImg = ivDetailImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicDetaiCsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicDetaiCsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the ImageView itself; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_pic_detai_cs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicDetaiCsLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView; there are no child views to
    // search.
    ImageView ivDetailImg = (ImageView) rootView;

    return new ItemPicDetaiCsLayoutBinding((ImageView) rootView, ivDetailImg);
  }
}
