/*
 * Binds the item_read_banner_layout resource: a ConstraintLayout root holding one image view found
 * by id. inflate creates the tree and hands the root to bind, which returns a binding only if that
 * view exists and otherwise throws a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemReadBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only from a successful lookup in bind, so it is never null on a returned binding.
   */
  @NonNull
  public final ImageView ivReadPage;

  private ItemReadBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReadPage) {
    this.rootView = rootView;
    this.ivReadPage = ivReadPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated ConstraintLayout; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_read_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The labelled block is kept even for a single view, so on a miss id still holds
      // iv_read_page for the message.
      id = R.id.iv_read_page;
      ImageView ivReadPage = ViewBindings.findChildViewById(rootView, id);
      if (ivReadPage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReadBannerLayoutBinding((ConstraintLayout) rootView, ivReadPage);
    }
    // Converts the numeric id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
