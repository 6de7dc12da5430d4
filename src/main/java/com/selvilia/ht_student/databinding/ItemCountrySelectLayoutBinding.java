/*
 * Inflates item_country_select_layout and keeps typed references to its root ConstraintLayout and
 * its two TextViews. Both inflate overloads end in bind, which finds each child by ID once. A
 * layout that lacks either view therefore fails at bind time, not when a field is first used.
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

public final class ItemCountrySelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvICCode;

  @NonNull
  public final TextView tvICName;

  private ItemCountrySelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvICCode, @NonNull TextView tvICName) {
    this.rootView = rootView;
    this.tvICCode = tvICCode;
    this.tvICName = tvICName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountrySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the result is the layout root. Inflating with attach
    // set to true would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_country_select_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountrySelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tvICCode;
      TextView tvICCode = ViewBindings.findChildViewById(rootView, id);
      if (tvICCode == null) {
        break missingId;
      }

      id = R.id.tvICName;
      TextView tvICName = ViewBindings.findChildViewById(rootView, id);
      if (tvICName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemCountrySelectLayoutBinding((ConstraintLayout) rootView, tvICCode, tvICName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
