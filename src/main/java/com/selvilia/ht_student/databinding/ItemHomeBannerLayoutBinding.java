/*
 * Wraps the item_home_banner_layout layout, a ConstraintLayout root with one ImageView, so callers
 * get that image as a final field. The inflate overloads inflate the layout, attach it only on
 * request and hand the root to bind, which either finds the image or throws a NullPointerException
 * naming ivPage.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

/**
 * A view binding for the {@code R.layout.item_home_banner_layout} layout file.
 */
public final class ItemHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code <ImageView>} with ID {@code iv_page}.
   */
  @NonNull
  public final ImageView ivPage;

  private ItemHomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPage) {
    this.rootView = rootView;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; the call returns the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_home_banner_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_page;
      // The only lookup; a view with this id that is not an ImageView throws ClassCastException.
      ImageView ivPage = rootView.findViewById(id);
      if (ivPage == null) {
        missingId = "ivPage";
        break missingId;
      }

      return new ItemHomeBannerLayoutBinding((ConstraintLayout) rootView, ivPage);
    }
    // Only reachable through the break above, so the message always ends in ivPage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
