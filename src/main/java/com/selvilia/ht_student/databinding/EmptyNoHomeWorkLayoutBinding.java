/*
 * Wraps the empty_no_home_work_layout layout, exposing only its LinearLayout root, created by
 * inflate and cast by bind.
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

public final class EmptyNoHomeWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps just the root, since bind resolves no child ids for this layout.
   */
  private EmptyNoHomeWorkLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is not attached to here; the addView below
    // does that once.
    View root = inflater.inflate(R.layout.empty_no_home_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoHomeWorkLayoutBinding bind(@NonNull View rootView) {
    // Guards at run time against a null root, which the @NonNull annotation does not stop.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyNoHomeWorkLayoutBinding((LinearLayout) rootView);
  }
}
