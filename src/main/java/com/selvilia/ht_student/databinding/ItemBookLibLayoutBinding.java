/*
 * Binds a card item layout, whose root is a CardView, to one ImageView and three TextViews.
 * inflate creates the card from R.layout.item_book_lib_layout, attaches it to the parent only if
 * requested, and passes it to bind. bind finds each of the four children by ID in order and
 * throws, naming the first missing one. Otherwise it stores them with the root in a new instance.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemBookLibLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPicBookLibItem;

  @NonNull
  public final TextView tvContentBookLibItem;

  @NonNull
  public final TextView tvNumberBookLibItem;

  @NonNull
  public final TextView tvTitleBookLibItem;

  private ItemBookLibLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivPicBookLibItem, @NonNull TextView tvContentBookLibItem,
      @NonNull TextView tvNumberBookLibItem, @NonNull TextView tvTitleBookLibItem) {
    this.rootView = rootView;
    this.ivPicBookLibItem = ivPicBookLibItem;
    this.tvContentBookLibItem = tvContentBookLibItem;
    this.tvNumberBookLibItem = tvNumberBookLibItem;
    this.tvTitleBookLibItem = tvTitleBookLibItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLibLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLibLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params while passing false keeps the inflated card detached. The
    // caller decides with attachToParent, and true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_lib_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLibLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The order is picture, content, number, title. If only tv_number_book_lib_item is missing,
    // the first two lookups succeed, the third breaks with id set to that number view's ID, and
    // the title is never looked up.
    missingId: {
      id = R.id.iv_pic_book_lib_item;
      ImageView ivPicBookLibItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBookLibItem == null) {
        break missingId;
      }

      id = R.id.tv_content_book_lib_item;
      TextView tvContentBookLibItem = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBookLibItem == null) {
        break missingId;
      }

      id = R.id.tv_number_book_lib_item;
      TextView tvNumberBookLibItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBookLibItem == null) {
        break missingId;
      }

      id = R.id.tv_title_book_lib_item;
      TextView tvTitleBookLibItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookLibItem == null) {
        break missingId;
      }

      // The root is assumed to be a CardView; another root type passes the lookups and fails here
      // with ClassCastException.
      return new ItemBookLibLayoutBinding((CardView) rootView, ivPicBookLibItem,
          tvContentBookLibItem, tvNumberBookLibItem, tvTitleBookLibItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
