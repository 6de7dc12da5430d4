/*
 * Keeps the LinearLayout root of R.layout.empty_month_report_layout and binds no child views.
 * inflate builds the tree and passes it to bind, which checks for null and casts. getRoot returns
 * that same root.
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

public final class EmptyMonthReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyMonthReportLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMonthReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMonthReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind receives the layout root.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_month_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMonthReportLayoutBinding bind(@NonNull View rootView) {
    // Without id lookups, a null view is the only missing case and gives the message "rootView". A
    // non-LinearLayout root throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyMonthReportLayoutBinding((LinearLayout) rootView);
  }
}
