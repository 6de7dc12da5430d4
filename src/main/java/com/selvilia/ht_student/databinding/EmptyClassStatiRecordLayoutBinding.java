/*
 * Wraps the LinearLayout root of R.layout.empty_class_stati_record_layout and binds no child views
 * by id. inflate creates the tree and passes it to bind, which only checks for null and casts.
 * getRoot returns that same view.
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

public final class EmptyClassStatiRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyClassStatiRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyClassStatiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyClassStatiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_class_stati_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyClassStatiRecordLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, null is the only missing-view case and is reported with the message
    // "rootView". A root that is not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyClassStatiRecordLayoutBinding((LinearLayout) rootView);
  }
}
