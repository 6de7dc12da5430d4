/*
 * Wraps the empty_no_open_record_layout layout, exposing its LinearLayout root as the only view;
 * inflate creates it and bind casts it.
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

public final class EmptyNoOpenRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root is held, since bind looks up no children for this layout.
   */
  private EmptyNoOpenRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoOpenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoOpenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView adds the root to the parent exactly once, with
    // LayoutParams from that parent.
    View root = inflater.inflate(R.layout.empty_no_open_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoOpenRecordLayoutBinding bind(@NonNull View rootView) {
    // Checks for null at run time because @NonNull is not enforced, and casting null would pass
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyNoOpenRecordLayoutBinding((LinearLayout) rootView);
  }
}
