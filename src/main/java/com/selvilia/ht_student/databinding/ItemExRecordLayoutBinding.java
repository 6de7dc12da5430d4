/*
 * Inflates item_ex_record_layout and binds a CardView and three TextViews found beneath its root
 * ConstraintLayout. inflate builds the view tree and may add it to a parent. bind then resolves
 * the four children in a fixed order and throws on the first one that is absent. The returned
 * object only holds references and does not change the views.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemExRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookItem;

  @NonNull
  public final TextView tvDTitleExRecordItem;

  @NonNull
  public final TextView tvTitleExRecordItem;

  @NonNull
  public final TextView tvXqTitleExRecordItem;

  private ItemExRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookItem, @NonNull TextView tvDTitleExRecordItem,
      @NonNull TextView tvTitleExRecordItem, @NonNull TextView tvXqTitleExRecordItem) {
    this.rootView = rootView;
    this.cardBookItem = cardBookItem;
    this.tvDTitleExRecordItem = tvDTitleExRecordItem;
    this.tvTitleExRecordItem = tvTitleExRecordItem;
    this.tvXqTitleExRecordItem = tvXqTitleExRecordItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate produced, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ItemExRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are ignored and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ex_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExRecordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The card is checked first, so if it and a TextView are both missing, only the card's ID is
      // reported.
      id = R.id.card_book_item;
      CardView cardBookItem = ViewBindings.findChildViewById(rootView, id);
      if (cardBookItem == null) {
        break missingId;
      }

      id = R.id.tv_d_title_ex_record_item;
      TextView tvDTitleExRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitleExRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_title_ex_record_item;
      TextView tvTitleExRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExRecordItem == null) {
        break missingId;
      }

      id = R.id.tv_xq_title_ex_record_item;
      TextView tvXqTitleExRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (tvXqTitleExRecordItem == null) {
        break missingId;
      }

      // Throws ClassCastException when the view handed to bind is not a ConstraintLayout, even if
      // all four children were found.
      return new ItemExRecordLayoutBinding((ConstraintLayout) rootView, cardBookItem,
          tvDTitleExRecordItem, tvTitleExRecordItem, tvXqTitleExRecordItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, with card_book_item absent the message ends in id/card_book_item, since id was
    // never advanced past it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
