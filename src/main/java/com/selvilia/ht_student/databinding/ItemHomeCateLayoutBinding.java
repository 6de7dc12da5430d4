/*
 * Inflates item_home_cate_layout and exposes an ImageView and two TextViews that sit below its
 * root LinearLayout. A caller gets a binding from inflate, which creates the views, or from bind,
 * which wraps views that already exist. Either way, all three children are located once, here, and
 * held in final fields.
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

public final class ItemHomeCateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContentHomeCateItem;

  @NonNull
  public final TextView tvContentHomeCateItem;

  @NonNull
  public final TextView tvTitleHomeCateItem;

  private ItemHomeCateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContentHomeCateItem, @NonNull TextView tvContentHomeCateItem,
      @NonNull TextView tvTitleHomeCateItem) {
    this.rootView = rootView;
    this.ivContentHomeCateItem = ivContentHomeCateItem;
    this.tvContentHomeCateItem = tvContentHomeCateItem;
    this.tvTitleHomeCateItem = tvTitleHomeCateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so orientation and other layout calls need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemHomeCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here. Attaching happens separately below, so
    // that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // If findChildViewById returns null, break leaves the labelled block and skips the return,
      // landing on the throw with id set to this ID.
      id = R.id.iv_content_home_cate_item;
      ImageView ivContentHomeCateItem = ViewBindings.findChildViewById(rootView, id);
      if (ivContentHomeCateItem == null) {
        break missingId;
      }

      id = R.id.tv_content_home_cate_item;
      TextView tvContentHomeCateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHomeCateItem == null) {
        break missingId;
      }

      id = R.id.tv_title_home_cate_item;
      TextView tvTitleHomeCateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHomeCateItem == null) {
        break missingId;
      }

      // This is reached only when all three lookups found a view, so no field of the binding is
      // null.
      return new ItemHomeCateLayoutBinding((LinearLayout) rootView, ivContentHomeCateItem,
          tvContentHomeCateItem, tvTitleHomeCateItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
