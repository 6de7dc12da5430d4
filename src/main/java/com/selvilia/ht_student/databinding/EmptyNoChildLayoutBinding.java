/*
 * Inflates R.layout.empty_no_child_layout and binds its LinearLayout root plus one TextView with
 * the id tv_to_add_st_empty. inflate hands the tree to bind, which looks up that view. bind
 * returns a binding holding both, or throws a NullPointerException naming tvToAddStEmpty when the
 * view is absent.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class EmptyNoChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because bind throws when this TextView is missing, the field is non-null on every instance.
   */
  @NonNull
  public final TextView tvToAddStEmpty;

  private EmptyNoChildLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToAddStEmpty) {
    this.rootView = rootView;
    this.tvToAddStEmpty = tvToAddStEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root for bind. When attachToParent
    // is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.empty_no_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // A single lookup, so any failure message ends in tvToAddStEmpty, for example "Missing
      // required view with ID: tvToAddStEmpty".
      id = R.id.tv_to_add_st_empty;
      missingId = "tvToAddStEmpty";
      TextView tvToAddStEmpty = rootView.findViewById(id);
      if (tvToAddStEmpty == null) {
        break missingId;
      }

      // Reached only when the TextView was found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new EmptyNoChildLayoutBinding((LinearLayout) rootView, tvToAddStEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
