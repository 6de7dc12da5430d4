/*
 * Wraps the empty_no_ex_record_layout layout, with its LinearLayout root as the binding's single
 * view; inflate creates it and bind casts it.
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

public final class EmptyNoExRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyNoExRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoExRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoExRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_ex_record_layout, parent, false);
    // parent is only used when attaching, so a null parent is valid if this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoExRecordLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root class other than LinearLayout makes this cast throw ClassCastException.
    return new EmptyNoExRecordLayoutBinding((LinearLayout) rootView);
  }
}
