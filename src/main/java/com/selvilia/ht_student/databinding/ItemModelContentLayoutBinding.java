/*
 * Binds the item_model_content_layout view, a ConstraintLayout root with two required TextViews:
 * tvModelContent and tvModelTitle. inflate creates the layout and delegates to bind. bind looks up
 * both ids in order and throws a NullPointerException naming the first missing one. Only if both
 * are found does it call the private constructor, so both fields are always set.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemModelContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any instance, because bind checks it before constructing.
   */
  @NonNull
  public final TextView tvModelContent;

  @NonNull
  public final TextView tvModelTitle;

  private ItemModelContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvModelContent, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.tvModelContent = tvModelContent;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_model_content_layout, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The content view is checked before the title, so tv_model_content is reported when both
      // are missing.
      id = R.id.tv_model_content;
      TextView tvModelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModelContent == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed.
      return new ItemModelContentLayoutBinding((ConstraintLayout) rootView, tvModelContent,
          tvModelTitle);
    }
    // For example, a missing title gives a message ending in
    // "com.selvilia.ht_student:id/tv_model_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
