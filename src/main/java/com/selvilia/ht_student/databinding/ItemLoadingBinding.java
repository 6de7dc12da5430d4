/*
 * Binds the item_loading view, a LinearLayout root with two required children: an ImageView
 * imgLoading and a TextView tipLoading. inflate creates the layout and delegates to bind. bind
 * looks up both children and throws a NullPointerException naming the first missing id. Only then
 * does it call the private constructor, so both public fields are non-null.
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

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance, because bind verifies it before construction.
   */
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final TextView tipLoading;

  private ItemLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoading,
      @NonNull TextView tipLoading) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.tipLoading = tipLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    // Calls addView on parent, so parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // img_loading is checked first, so it is the id reported when both children are missing.
      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.tip_loading;
      TextView tipLoading = ViewBindings.findChildViewById(rootView, id);
      if (tipLoading == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so missing children are reported before a
      // wrong root type.
      return new ItemLoadingBinding((LinearLayout) rootView, imgLoading, tipLoading);
    }
    // The message carries the full package:id/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
