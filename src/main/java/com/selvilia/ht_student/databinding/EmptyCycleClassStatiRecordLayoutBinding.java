/*
 * Wraps the empty__cycle_class_stati_record_layout layout; its ConstraintLayout root is the only
 * view the binding exposes, created by inflate and cast by bind.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

/**
 * 周期课课耗详情empty布局
 */
public final class EmptyCycleClassStatiRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only the root, as bind looks up no child views.
   */
  private EmptyCycleClassStatiRecordLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCycleClassStatiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCycleClassStatiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty__cycle_class_stati_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCycleClassStatiRecordLayoutBinding bind(@NonNull View rootView) {
    // Checks explicitly on top of @NonNull, because the annotation does not block a null at run
    // time, and casting null would succeed and store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new EmptyCycleClassStatiRecordLayoutBinding((ConstraintLayout) rootView);
  }
}
