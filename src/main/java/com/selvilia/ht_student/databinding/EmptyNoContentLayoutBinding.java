/*
 * Wraps the empty_no_content_layout layout, exposing just its LinearLayout root, which inflate
 * creates and bind casts.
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

public final class EmptyNoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is stored, since this layout gives bind no child views to find.
   */
  private EmptyNoContentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the tree is attached at most once, through addView below.
    View root = inflater.inflate(R.layout.empty_no_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoContentLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time, since @NonNull alone does not; without this check, the cast
    // would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyNoContentLayoutBinding((LinearLayout) rootView);
  }
}
