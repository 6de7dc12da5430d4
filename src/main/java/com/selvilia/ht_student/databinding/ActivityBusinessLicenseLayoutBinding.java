/*
 * Binds the three views of the activity_business_license_layout layout, two ImageViews and a
 * ConstraintLayout, to final fields of one object. Both inflate overloads turn the layout into a
 * detached view tree and pass its root to bind. bind looks up each ID in turn and builds the
 * instance only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityBusinessLicenseLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivBlBLV;

  @NonNull
  public final ImageView ivLeftBLV;

  @NonNull
  public final ConstraintLayout layoutTopBarBLV;

  /**
   * Called only by bind after every lookup succeeded, so none of these fields is ever null.
   */
  private ActivityBusinessLicenseLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivBlBLV, @NonNull ImageView ivLeftBLV,
      @NonNull ConstraintLayout layoutTopBarBLV) {
    this.rootView = rootView;
    this.ivBlBLV = ivBlBLV;
    this.ivLeftBLV = ivLeftBLV;
    this.layoutTopBarBLV = layoutTopBarBLV;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessLicenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_business_license_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessLicenseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing from the layout
    String missingId;
    // Lookups stop at the first failure: with ivBlBLV present and ivLeftBLV absent, the message
    // names ivLeftBLV and the third lookup never runs.
    missingId: {
      id = R.id.iv_bl_b_l_v;
      ImageView ivBlBLV = rootView.findViewById(id);
      if (ivBlBLV == null) {
        missingId = "ivBlBLV";
        break missingId;
      }

      id = R.id.iv_left_b_l_v;
      ImageView ivLeftBLV = rootView.findViewById(id);
      if (ivLeftBLV == null) {
        missingId = "ivLeftBLV";
        break missingId;
      }

      id = R.id.layout_top_bar_b_l_v;
      ConstraintLayout layoutTopBarBLV = rootView.findViewById(id);
      if (layoutTopBarBLV == null) {
        missingId = "layoutTopBarBLV";
        break missingId;
      }

      // The cast needs the bound view itself to be a QMUIWindowInsetLayout, or a
      // ClassCastException is thrown.
      return new ActivityBusinessLicenseLayoutBinding((QMUIWindowInsetLayout) rootView, ivBlBLV,
          ivLeftBLV, layoutTopBarBLV);
    }
    // The message carries the Java field name, for example "Missing required view with ID:
    // layoutTopBarBLV".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
