/*
 * Holds only the LinearLayout root of R.layout.empty_class_stati_time_layout, since no child views
 * are looked up. Both inflate overloads end in bind, which rejects null and casts the view.
 * getRoot hands back the same object that bind received.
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

public final class EmptyClassStatiTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyClassStatiTimeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyClassStatiTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyClassStatiTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_class_stati_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyClassStatiTimeLayoutBinding bind(@NonNull View rootView) {
    // Null is the only failure checked, with the message "rootView". Any other non-LinearLayout
    // view throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyClassStatiTimeLayoutBinding((LinearLayout) rootView);
  }
}
