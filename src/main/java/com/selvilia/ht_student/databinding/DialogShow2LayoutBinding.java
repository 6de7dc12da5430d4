/*
 * Binds dialog_show2_layout to a holder of its ConstraintLayout root and four TextViews. inflate
 * turns the layout into a view tree and hands its root to bind. bind finds the four children by id
 * in a fixed order, then either returns a fully populated holder or throws for the first id that
 * is absent. The holder keeps only final references and adds no behaviour beyond getRoot.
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
 * 向左和向右的 DIALOG
 */
public final class DialogShow2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDialogCAc2;

  @NonNull
  public final TextView tvDialogCLeft2;

  @NonNull
  public final TextView tvDialogCRight2;

  @NonNull
  public final TextView tvTitleDialogCAc2;

  private DialogShow2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDialogCAc2, @NonNull TextView tvDialogCLeft2,
      @NonNull TextView tvDialogCRight2, @NonNull TextView tvTitleDialogCAc2) {
    this.rootView = rootView;
    this.tvContentDialogCAc2 = tvContentDialogCAc2;
    this.tvDialogCLeft2 = tvDialogCLeft2;
    this.tvDialogCRight2 = tvDialogCRight2;
    this.tvTitleDialogCAc2 = tvTitleDialogCAc2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance stored at construction, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DialogShow2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShow2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show2_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShow2LayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content_dialog_c_ac2;
      TextView tvContentDialogCAc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogCAc2 == null) {
        break missingId;
      }

      // Lookups go on only while each earlier one succeeded, so a call reports at most one missing
      // id.
      id = R.id.tv_dialog_c_left2;
      TextView tvDialogCLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_right2;
      TextView tvDialogCRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCRight2 == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_ac2;
      TextView tvTitleDialogCAc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCAc2 == null) {
        break missingId;
      }

      return new DialogShow2LayoutBinding((ConstraintLayout) rootView, tvContentDialogCAc2,
          tvDialogCLeft2, tvDialogCRight2, tvTitleDialogCAc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is turned into its resource name, so the message identifies the layout entry
    // rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
