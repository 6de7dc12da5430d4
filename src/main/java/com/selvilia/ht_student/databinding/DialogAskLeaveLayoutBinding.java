/*
 * Inflates R.layout.dialog_ask_leave_layout, or wraps a tree that is already inflated, and keeps
 * its five id-bearing views in final fields beside the ConstraintLayout root. Both inflate
 * overloads end in bind, so every instance comes from a lookup that found all five views. When a
 * view is absent, bind throws instead of returning a partial binding.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;

public final class DialogAskLeaveLayoutBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot. It is typed as ConstraintLayout because
   * bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the project's ClearEditText type, so the findViewById result is cast to it on
   * assignment in bind. A view with this id but another class fails there with ClassCastException.
   */
  @NonNull
  public final ClearEditText etAskLeaveDialog;

  @NonNull
  public final RelativeLayout layoutCenterLeaveDialog;

  @NonNull
  public final TextView tvDialogAskTitle;

  @NonNull
  public final TextView tvLeftLeaveDialog;

  @NonNull
  public final TextView tvRightLeaveDialog;

  private DialogAskLeaveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etAskLeaveDialog, @NonNull RelativeLayout layoutCenterLeaveDialog,
      @NonNull TextView tvDialogAskTitle, @NonNull TextView tvLeftLeaveDialog,
      @NonNull TextView tvRightLeaveDialog) {
    this.rootView = rootView;
    this.etAskLeaveDialog = etAskLeaveDialog;
    this.layoutCenterLeaveDialog = layoutCenterLeaveDialog;
    this.tvDialogAskTitle = tvDialogAskTitle;
    this.tvLeftLeaveDialog = tvLeftLeaveDialog;
    this.tvRightLeaveDialog = tvRightLeaveDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAskLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A given parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_ask_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskLeaveLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Views are checked in field order, and the first failed check breaks out. If both the edit
      // text and the title were absent, the message would name etAskLeaveDialog.
      id = R.id.et_ask_leave_dialog;
      missingId = "etAskLeaveDialog";
      ClearEditText etAskLeaveDialog = rootView.findViewById(id);
      if (etAskLeaveDialog == null) {
        break missingId;
      }

      id = R.id.layout_center_leave_dialog;
      missingId = "layoutCenterLeaveDialog";
      RelativeLayout layoutCenterLeaveDialog = rootView.findViewById(id);
      if (layoutCenterLeaveDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ask_title;
      missingId = "tvDialogAskTitle";
      TextView tvDialogAskTitle = rootView.findViewById(id);
      if (tvDialogAskTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_leave_dialog;
      missingId = "tvLeftLeaveDialog";
      TextView tvLeftLeaveDialog = rootView.findViewById(id);
      if (tvLeftLeaveDialog == null) {
        break missingId;
      }

      id = R.id.tv_right_leave_dialog;
      missingId = "tvRightLeaveDialog";
      TextView tvRightLeaveDialog = rootView.findViewById(id);
      if (tvRightLeaveDialog == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogAskLeaveLayoutBinding((ConstraintLayout) rootView, etAskLeaveDialog,
          layoutCenterLeaveDialog, tvDialogAskTitle, tvLeftLeaveDialog, tvRightLeaveDialog);
    }
    // Example: if only tv_left_leave_dialog is absent, the first three checks pass and the message
    // is "Missing required view with ID: tvLeftLeaveDialog". It uses the field name, not the
    // resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
