/*
 * Inflates item_home_product_layout and binds its root ConstraintLayout, a RecyclerView and two
 * TextViews. The binding only locates the RecyclerView; no adapter or layout manager is set on it
 * here. Each inflate path hands the new root to bind. bind also works on a view inflated
 * elsewhere, as long as that view is a ConstraintLayout holding all three IDs.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemHomeProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutHomeProductItem;

  @NonNull
  public final TextView tvNameHomeProductItem;

  @NonNull
  public final TextView tvSeeMoreHomeProductItem;

  private ItemHomeProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutHomeProductItem, @NonNull TextView tvNameHomeProductItem,
      @NonNull TextView tvSeeMoreHomeProductItem) {
    this.rootView = rootView;
    this.layoutHomeProductItem = layoutHomeProductItem;
    this.tvNameHomeProductItem = tvNameHomeProductItem;
    this.tvSeeMoreHomeProductItem = tvSeeMoreHomeProductItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's LayoutParams
    // on the root while still giving bind the layout root.
    View root = inflater.inflate(R.layout.item_home_product_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here, so attaching requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_home_product_item;
      // The result type is inferred from the variable. A view with this ID that is not a
      // RecyclerView therefore fails with ClassCastException rather than being reported as
      // missing.
      RecyclerView layoutHomeProductItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeProductItem == null) {
        break missingId;
      }

      id = R.id.tv_name_home_product_item;
      TextView tvNameHomeProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHomeProductItem == null) {
        break missingId;
      }

      id = R.id.tv_see_more_home_product_item;
      TextView tvSeeMoreHomeProductItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreHomeProductItem == null) {
        break missingId;
      }

      return new ItemHomeProductLayoutBinding((ConstraintLayout) rootView, layoutHomeProductItem,
          tvNameHomeProductItem, tvSeeMoreHomeProductItem);
    }
    // For example, with only tv_see_more_home_product_item absent, the first two lookups pass and
    // the message ends in id/tv_see_more_home_product_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
