/*
 * Inflates R.layout.dialog_common_layout, or binds an existing tree, and keeps two plain View
 * lines and three TextViews from under a ConstraintLayout root in public final fields. inflate
 * always routes through bind, which checks the five ids in field order. bind throws a
 * NullPointerException naming the first absent view, so a returned binding never holds a null
 * field.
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

import com.selvilia.ht_student.R;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * lineDialogDl and lineDialogDlVertical are typed as plain View, so a view of any class with
   * those ids satisfies the lookup.
   */
  @NonNull
  public final View lineDialogDl;

  @NonNull
  public final View lineDialogDlVertical;

  @NonNull
  public final TextView tvDialogDlLeft;

  @NonNull
  public final TextView tvDialogDlRight;

  @NonNull
  public final TextView tvDialogDlTitle;

  private DialogCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineDialogDl, @NonNull View lineDialogDlVertical,
      @NonNull TextView tvDialogDlLeft, @NonNull TextView tvDialogDlRight,
      @NonNull TextView tvDialogDlTitle) {
    this.rootView = rootView;
    this.lineDialogDl = lineDialogDl;
    this.lineDialogDlVertical = lineDialogDlVertical;
    this.tvDialogDlLeft = tvDialogDlLeft;
    this.tvDialogDlRight = tvDialogDlRight;
    this.tvDialogDlTitle = tvDialogDlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching afterwards through addView requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // The ids and field names match those in DialogDlmallLayoutBinding. findViewById searches
      // only within rootView's hierarchy, so each binding finds the views in its own inflated
      // tree.
      id = R.id.line_dialog_dl;
      missingId = "lineDialogDl";
      View lineDialogDl = rootView.findViewById(id);
      if (lineDialogDl == null) {
        break missingId;
      }

      id = R.id.line_dialog_dl_vertical;
      missingId = "lineDialogDlVertical";
      View lineDialogDlVertical = rootView.findViewById(id);
      if (lineDialogDlVertical == null) {
        break missingId;
      }

      id = R.id.tv_dialog_dl_left;
      missingId = "tvDialogDlLeft";
      TextView tvDialogDlLeft = rootView.findViewById(id);
      if (tvDialogDlLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_dl_right;
      missingId = "tvDialogDlRight";
      TextView tvDialogDlRight = rootView.findViewById(id);
      if (tvDialogDlRight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_dl_title;
      missingId = "tvDialogDlTitle";
      TextView tvDialogDlTitle = rootView.findViewById(id);
      if (tvDialogDlTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. rootView must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogCommonLayoutBinding((ConstraintLayout) rootView, lineDialogDl,
          lineDialogDlVertical, tvDialogDlLeft, tvDialogDlRight, tvDialogDlTitle);
    }
    // For example, with only tv_dialog_dl_right absent, the first three checks pass, the fourth
    // breaks out, and the message ends in tvDialogDlRight.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
