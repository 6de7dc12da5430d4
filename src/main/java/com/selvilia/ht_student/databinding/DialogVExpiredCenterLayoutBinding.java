/*
 * Binds dialog_v_expired_center_layout to a holder of its LinearLayout root and two TextViews.
 * inflate inflates the layout and hands the root to bind. bind resolves tv_cancelVP and then
 * tvDownVP, builds the holder when both exist, and otherwise throws naming the first missing id.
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

/**
 *已到期的 dialog
 */
public final class DialogVExpiredCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelVP;

  @NonNull
  public final TextView tvDownVP;

  private DialogVExpiredCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelVP, @NonNull TextView tvDownVP) {
    this.rootView = rootView;
    this.tvCancelVP = tvCancelVP;
    this.tvDownVP = tvDownVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVExpiredCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVExpiredCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below leaves attachment to the caller's choice; a
    // non-null parent is needed to attach.
    View root = inflater.inflate(R.layout.dialog_v_expired_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVExpiredCenterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_cancelVP;
      TextView tvCancelVP = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVP == null) {
        break missingId;
      }

      // Checked only after tv_cancelVP was found, so when both are missing the error names
      // tv_cancelVP.
      id = R.id.tvDownVP;
      TextView tvDownVP = ViewBindings.findChildViewById(rootView, id);
      if (tvDownVP == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogVExpiredCenterLayoutBinding((LinearLayout) rootView, tvCancelVP, tvDownVP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
