/*
 * Wraps the LinearLayout root of R.layout.empty_payment_detail_list_layout and binds no child
 * views. inflate creates the tree and passes it to bind, which only checks for null and casts.
 * getRoot returns that same root.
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

public final class EmptyPaymentDetailListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyPaymentDetailListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPaymentDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPaymentDetailListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.empty_payment_detail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPaymentDetailListLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null view is the only checked failure and is reported as
    // "rootView". A non-LinearLayout root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyPaymentDetailListLayoutBinding((LinearLayout) rootView);
  }
}
