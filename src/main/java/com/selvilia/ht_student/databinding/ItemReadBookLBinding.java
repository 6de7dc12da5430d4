/*
 * Binds the item_read_book_l resource: a ConstraintLayout root holding a RecyclerView and two text
 * views. The inflate overloads inflate it detached, optionally add it to the given parent, and
 * pass the root to bind. bind looks up the three children in a fixed order,
 * recycle_layout_book_small_item first. It builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemReadBookLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the two TextView fields below, this is final and non-null on any binding returned by
   * bind.
   */
  @NonNull
  public final RecyclerView recycleLayoutBookSmallItem;

  @NonNull
  public final TextView tvMoreBR;

  @NonNull
  public final TextView tvTitleBigBookItem;

  /**
   * Private, so every instance comes through bind with all three views already verified.
   */
  private ItemReadBookLBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleLayoutBookSmallItem, @NonNull TextView tvMoreBR,
      @NonNull TextView tvTitleBigBookItem) {
    this.rootView = rootView;
    this.recycleLayoutBookSmallItem = recycleLayoutBookSmallItem;
    this.tvMoreBR = tvMoreBR;
    this.tvTitleBigBookItem = tvTitleBigBookItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadBookLBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied; the caller adds
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadBookLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated ConstraintLayout and not the parent,
    // which bind would fail to cast.
    View root = inflater.inflate(R.layout.item_read_book_l, parent, false);
    // When attaching, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadBookLBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before looking it up. For example, if tv_more_b_r and
      // tv_title_big_book_item are both missing, the block breaks at tv_more_b_r and only that id
      // is reported.
      id = R.id.recycle_layout_book_small_item;
      RecyclerView recycleLayoutBookSmallItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutBookSmallItem == null) {
        break missingId;
      }

      id = R.id.tv_more_b_r;
      TextView tvMoreBR = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBR == null) {
        break missingId;
      }

      id = R.id.tv_title_big_book_item;
      TextView tvTitleBigBookItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBigBookItem == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; the cast throws ClassCastException
      // if the root is another view type.
      return new ItemReadBookLBinding((ConstraintLayout) rootView, recycleLayoutBookSmallItem,
          tvMoreBR, tvTitleBigBookItem);
    }
    // getResourceName turns the id into a readable name such as
    // com.selvilia.ht_student:id/tv_more_b_r for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the three views fails here at bind time, never with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
