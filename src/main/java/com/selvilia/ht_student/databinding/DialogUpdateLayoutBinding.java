/*
 * Binds dialog_update_layout to a holder of its LinearLayout root and four TextViews; the root
 * also serves as layoutUpdateContent. inflate produces the tree and calls bind. bind takes the
 * root as the content layout before any lookup, then finds the four TextViews by id in order. All
 * four must be present, and the first absent one ends the lookups with a NullPointerException
 * naming it.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, as bind sets it up.
   */
  @NonNull
  public final LinearLayout layoutUpdateContent;

  @NonNull
  public final TextView tvFeatureUp;

  @NonNull
  public final TextView tvInfoUp;

  @NonNull
  public final TextView tvSureUpUp;

  @NonNull
  public final TextView tvTitleUp;

  private DialogUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUpdateContent, @NonNull TextView tvFeatureUp,
      @NonNull TextView tvInfoUp, @NonNull TextView tvSureUpUp, @NonNull TextView tvTitleUp) {
    this.rootView = rootView;
    this.layoutUpdateContent = layoutUpdateContent;
    this.tvFeatureUp = tvFeatureUp;
    this.tvInfoUp = tvInfoUp;
    this.tvSureUpUp = tvSureUpUp;
    this.tvTitleUp = tvTitleUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done explicitly next and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    LinearLayout layoutUpdateContent = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The cast above runs before this block, so a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked.
    missingId: {
      id = R.id.tv_feature_up;
      TextView tvFeatureUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureUp == null) {
        break missingId;
      }

      id = R.id.tv_info_up;
      TextView tvInfoUp = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUp == null) {
        break missingId;
      }

      id = R.id.tv_sure_up_up;
      TextView tvSureUpUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSureUpUp == null) {
        break missingId;
      }

      id = R.id.tv_title_up;
      TextView tvTitleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUp == null) {
        break missingId;
      }

      // rootView and layoutUpdateContent are the same object passed twice, so getRoot and
      // layoutUpdateContent yield one view.
      return new DialogUpdateLayoutBinding((LinearLayout) rootView, layoutUpdateContent,
          tvFeatureUp, tvInfoUp, tvSureUpUp, tvTitleUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
