/*
 * Wraps the LinearLayout root of R.layout.empty_exchange_record_layout and exposes no child
 * fields. inflate inflates the tree and calls bind, which checks only for null before casting. The
 * binding stores that root and returns it from getRoot.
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

public final class EmptyExchangeRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyExchangeRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root LinearLayout. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.empty_exchange_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyExchangeRecordLayoutBinding bind(@NonNull View rootView) {
    // No ids are looked up, so this null check is the only validation, reporting "rootView". The
    // cast throws ClassCastException for a root of another class.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyExchangeRecordLayoutBinding((LinearLayout) rootView);
  }
}
