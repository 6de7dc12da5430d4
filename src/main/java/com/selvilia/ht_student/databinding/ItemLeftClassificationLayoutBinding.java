/*
 * Binds the item_left_classification_layout view, whose RelativeLayout root also serves as the
 * layoutBoxLeft field, together with two required children looked up by id. inflate produces the
 * root and passes it to bind. bind casts the root first and then checks each child in order,
 * throwing a NullPointerException with the first missing id. The private constructor is reached
 * only after every check passes.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemLeftClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object that getRoot returns, because bind takes it from the root instead of
   * from a child lookup. A child lookup searches only descendants and would not find the root.
   */
  @NonNull
  public final RelativeLayout layoutBoxLeft;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View layoutCategoryLeftItem;

  @NonNull
  public final TextView tvCategoryLeftItem;

  private ItemLeftClassificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBoxLeft, @NonNull View layoutCategoryLeftItem,
      @NonNull TextView tvCategoryLeftItem) {
    this.rootView = rootView;
    this.layoutBoxLeft = layoutBoxLeft;
    this.layoutCategoryLeftItem = layoutCategoryLeftItem;
    this.tvCategoryLeftItem = tvCategoryLeftItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is this layout's root, which bind then treats
    // as layoutBoxLeft.
    View root = inflater.inflate(R.layout.item_left_classification_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftClassificationLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutBoxLeft view.
    RelativeLayout layoutBoxLeft = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.layout_category_left_item;
      View layoutCategoryLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryLeftItem == null) {
        break missingId;
      }

      id = R.id.tv_category_left_item;
      TextView tvCategoryLeftItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLeftItem == null) {
        break missingId;
      }

      // Casting rootView again yields the very object already held in layoutBoxLeft.
      return new ItemLeftClassificationLayoutBinding((RelativeLayout) rootView, layoutBoxLeft,
          layoutCategoryLeftItem, tvCategoryLeftItem);
    }
    // The message names the first missing child, for example
    // "com.selvilia.ht_student:id/layout_category_left_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
