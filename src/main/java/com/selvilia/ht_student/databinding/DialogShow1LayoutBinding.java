/*
 * Binds dialog_show1_layout to a holder of its ConstraintLayout root and three TextViews. Control
 * goes from inflate to bind to the private constructor. bind checks each id in turn, and the
 * constructor runs only once all three views are found, so every public field is non-null. A
 * failed lookup ends with a NullPointerException naming the id.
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

/**
 *  只有向右的 DIALOG
 */
public final class DialogShow1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDialogCAc1;

  @NonNull
  public final TextView tvDialogCRight1;

  @NonNull
  public final TextView tvTitleDialogCAc1;

  /**
   * Private, so instances come only from bind, which guarantees the arguments are non-null.
   */
  private DialogShow1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDialogCAc1, @NonNull TextView tvDialogCRight1,
      @NonNull TextView tvTitleDialogCAc1) {
    this.rootView = rootView;
    this.tvContentDialogCAc1 = tvContentDialogCAc1;
    this.tvDialogCRight1 = tvDialogCRight1;
    this.tvTitleDialogCAc1 = tvTitleDialogCAc1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShow1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShow1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShow1LayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed check breaks out of this labelled block, which skips the return and falls
    // through to the error below.
    missingId: {
      id = R.id.tv_content_dialog_c_ac1;
      TextView tvContentDialogCAc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogCAc1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_right1;
      TextView tvDialogCRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCRight1 == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_ac1;
      TextView tvTitleDialogCAc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCAc1 == null) {
        break missingId;
      }

      return new DialogShow1LayoutBinding((ConstraintLayout) rootView, tvContentDialogCAc1,
          tvDialogCRight1, tvTitleDialogCAc1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the root has the content and title views but not tv_dialog_c_right1, the second
    // check breaks out and the message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
