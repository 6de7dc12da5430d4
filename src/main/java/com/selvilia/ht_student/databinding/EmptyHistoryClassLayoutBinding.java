/*
 * Binds R.layout.empty_history_class_layout by keeping only its LinearLayout root, with no child
 * lookups. inflate creates the tree and delegates to bind, which validates non-null and casts.
 * getRoot returns the stored root unchanged.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class EmptyHistoryClassLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyHistoryClassLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root that bind casts.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_history_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHistoryClassLayoutBinding bind(@NonNull View rootView) {
    // The only checked failure is a null view, reported as "rootView". A root that is not a
    // LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyHistoryClassLayoutBinding((LinearLayout) rootView);
  }
}
