/*
 * Binds the four text views of the dialog_cancel_account_layout layout, under a ConstraintLayout
 * root. inflate creates the tree and bind looks up content, left, right and title by ID, throwing
 * NullPointerException with the resource name of the first absent one. The title and content IDs
 * are the same ones DialogCouldNotUnlockLayoutBinding looks up; each binding searches only below
 * its own root, so the two do not interfere.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogCancelAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDialogCAc;

  @NonNull
  public final TextView tvDialogCLeft;

  @NonNull
  public final TextView tvDialogCRight;

  @NonNull
  public final TextView tvTitleDialogCAc;

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private DialogCancelAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDialogCAc, @NonNull TextView tvDialogCLeft,
      @NonNull TextView tvDialogCRight, @NonNull TextView tvTitleDialogCAc) {
    this.rootView = rootView;
    this.tvContentDialogCAc = tvContentDialogCAc;
    this.tvDialogCLeft = tvDialogCLeft;
    this.tvDialogCRight = tvDialogCRight;
    this.tvTitleDialogCAc = tvTitleDialogCAc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below if asked, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_cancel_account_layout, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error path below.
    missingId: {
      id = R.id.tv_content_dialog_c_ac;
      TextView tvContentDialogCAc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogCAc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_left;
      TextView tvDialogCLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_right;
      TextView tvDialogCRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCRight == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_ac;
      TextView tvTitleDialogCAc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCAc == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogCancelAccountLayoutBinding((ConstraintLayout) rootView, tvContentDialogCAc,
          tvDialogCLeft, tvDialogCRight, tvTitleDialogCAc);
    }
    // id still holds the ID of the lookup that failed, for example tv_dialog_c_right when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
