/*
 * Binds a book list item layout, rooted at a ConstraintLayout, to seven children: a CardView, two
 * ImageViews and four TextViews. inflate creates the item from R.layout.item_book_cl_right_layout,
 * adds it to a parent only on request, and passes it to bind. bind resolves the seven IDs in a
 * fixed order, stops at the first one not found, and throws using that ID's resource name, so all
 * seven must exist under the root. Only when every lookup succeeds does it build the instance,
 * whose public final fields give callers direct access to each view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemBookClRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookClRightItem;

  @NonNull
  public final ImageView ivBookClRightCoverItem;

  @NonNull
  public final ImageView ivBookTimeFreeClRightCoverItem;

  @NonNull
  public final TextView tvBookClRightScoreItem;

  @NonNull
  public final TextView tvBookClRightSimpleContent;

  @NonNull
  public final TextView tvBookClRightTitleItem;

  @NonNull
  public final TextView tvDescBookF;

  private ItemBookClRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookClRightItem, @NonNull ImageView ivBookClRightCoverItem,
      @NonNull ImageView ivBookTimeFreeClRightCoverItem,
      @NonNull TextView tvBookClRightScoreItem, @NonNull TextView tvBookClRightSimpleContent,
      @NonNull TextView tvBookClRightTitleItem, @NonNull TextView tvDescBookF) {
    this.rootView = rootView;
    this.cardBookClRightItem = cardBookClRightItem;
    this.ivBookClRightCoverItem = ivBookClRightCoverItem;
    this.ivBookTimeFreeClRightCoverItem = ivBookTimeFreeClRightCoverItem;
    this.tvBookClRightScoreItem = tvBookClRightScoreItem;
    this.tvBookClRightSimpleContent = tvBookClRightSimpleContent;
    this.tvBookClRightTitleItem = tvBookClRightTitleItem;
    this.tvDescBookF = tvDescBookF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookClRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookClRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the item correct layout params from
    // that container. The manual addView below runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_cl_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookClRightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in this order: card, cover image, time-free image, score, simple content, title,
    // description. Suppose the card and cover resolve but the time-free image does not. Then id
    // equals R.id.iv_book_time_free_cl_right_cover_item when the break fires, that name goes into
    // the message, and the last four views are never looked up.
    missingId: {
      id = R.id.card_book_cl_right_item;
      CardView cardBookClRightItem = ViewBindings.findChildViewById(rootView, id);
      if (cardBookClRightItem == null) {
        break missingId;
      }

      id = R.id.iv_book_cl_right_cover_item;
      ImageView ivBookClRightCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBookClRightCoverItem == null) {
        break missingId;
      }

      id = R.id.iv_book_time_free_cl_right_cover_item;
      ImageView ivBookTimeFreeClRightCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBookTimeFreeClRightCoverItem == null) {
        break missingId;
      }

      id = R.id.tv_book_cl_right_score_item;
      TextView tvBookClRightScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClRightScoreItem == null) {
        break missingId;
      }

      id = R.id.tv_book_cl_right_simple_content;
      TextView tvBookClRightSimpleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClRightSimpleContent == null) {
        break missingId;
      }

      id = R.id.tv_book_cl_right_title_item;
      TextView tvBookClRightTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClRightTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_desc_book_f;
      TextView tvDescBookF = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBookF == null) {
        break missingId;
      }

      // The root is only cast at this point. A layout whose root is not a ConstraintLayout passes
      // all seven lookups and then fails here with ClassCastException.
      return new ItemBookClRightLayoutBinding((ConstraintLayout) rootView, cardBookClRightItem,
          ivBookClRightCoverItem, ivBookTimeFreeClRightCoverItem, tvBookClRightScoreItem,
          tvBookClRightSimpleContent, tvBookClRightTitleItem, tvDescBookF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
