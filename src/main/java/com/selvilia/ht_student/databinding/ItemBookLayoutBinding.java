/*
 * Binds a book item layout, rooted at a ConstraintLayout, to eight child views: a CardView, two
 * ImageViews, a StarBar and four TextViews. inflate builds the item from
 * R.layout.item_book_layout, optionally attaches it, and calls bind. bind resolves each ID in
 * sequence and aborts at the first miss with an exception naming that ID. When all eight are
 * present, it constructs the instance, and its public final fields let callers fill the card
 * without further lookups.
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
import com.selvilia.ht_student.base.view.StarBar;

public final class ItemBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookItem;

  @NonNull
  public final ImageView ivBookCoverItem;

  @NonNull
  public final ImageView ivBookTimeFreeBItem;

  @NonNull
  public final StarBar layoutStartBarBookItem;

  @NonNull
  public final TextView tvBookScoreItem;

  @NonNull
  public final TextView tvBookSimpleContent;

  @NonNull
  public final TextView tvBookTitleItem;

  @NonNull
  public final TextView tvDescBookF;

  private ItemBookLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBookItem,
      @NonNull ImageView ivBookCoverItem, @NonNull ImageView ivBookTimeFreeBItem,
      @NonNull StarBar layoutStartBarBookItem, @NonNull TextView tvBookScoreItem,
      @NonNull TextView tvBookSimpleContent, @NonNull TextView tvBookTitleItem,
      @NonNull TextView tvDescBookF) {
    this.rootView = rootView;
    this.cardBookItem = cardBookItem;
    this.ivBookCoverItem = ivBookCoverItem;
    this.ivBookTimeFreeBItem = ivBookTimeFreeBItem;
    this.layoutStartBarBookItem = layoutStartBarBookItem;
    this.tvBookScoreItem = tvBookScoreItem;
    this.tvBookSimpleContent = tvBookSimpleContent;
    this.tvBookTitleItem = tvBookTitleItem;
    this.tvDescBookF = tvDescBookF;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even though this call never attaches. Attaching
    // happens on the next lines only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its lookup, so id always names the view being sought. For
    // example, if the card and both images resolve but the StarBar is absent, the break leaves id
    // at R.id.layout_start_bar_book_item. That name is reported, and the four TextViews are not
    // searched for.
    missingId: {
      id = R.id.card_book_item;
      CardView cardBookItem = ViewBindings.findChildViewById(rootView, id);
      if (cardBookItem == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_item;
      ImageView ivBookCoverItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverItem == null) {
        break missingId;
      }

      id = R.id.iv_book_time_free_b_item;
      ImageView ivBookTimeFreeBItem = ViewBindings.findChildViewById(rootView, id);
      if (ivBookTimeFreeBItem == null) {
        break missingId;
      }

      id = R.id.layout_start_bar_book_item;
      // findChildViewById returns a generic type, so the value is checked against StarBar when it
      // is assigned. A view with this ID but of another class would fail here with
      // ClassCastException rather than being treated as missing.
      StarBar layoutStartBarBookItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBarBookItem == null) {
        break missingId;
      }

      id = R.id.tv_book_score_item;
      TextView tvBookScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreItem == null) {
        break missingId;
      }

      id = R.id.tv_book_simple_content;
      TextView tvBookSimpleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSimpleContent == null) {
        break missingId;
      }

      id = R.id.tv_book_title_item;
      TextView tvBookTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_desc_book_f;
      TextView tvDescBookF = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBookF == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eight lookups pass, so a different
      // root element type surfaces here as ClassCastException.
      return new ItemBookLayoutBinding((ConstraintLayout) rootView, cardBookItem, ivBookCoverItem,
          ivBookTimeFreeBItem, layoutStartBarBookItem, tvBookScoreItem, tvBookSimpleContent,
          tvBookTitleItem, tvDescBookF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
