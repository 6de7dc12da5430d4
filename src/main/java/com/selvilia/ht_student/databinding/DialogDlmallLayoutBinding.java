/*
 * Binds R.layout.dialog_dlmall_layout. inflate builds the tree and passes it to bind, which
 * fetches two View lines and three TextViews from the ConstraintLayout root and stores them with
 * it in final fields. The fields and ids are the same as in DialogCommonLayoutBinding, and only
 * the inflated layout resource differs. Changing an id in one layout therefore affects lookups
 * from both classes if the R.id entry is renamed.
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

public final class DialogDlmallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two line fields are plain View references. Their class in the layout is not checked beyond
   * being a View.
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

  private DialogDlmallLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDialogDl,
      @NonNull View lineDialogDlVertical, @NonNull TextView tvDialogDlLeft,
      @NonNull TextView tvDialogDlRight, @NonNull TextView tvDialogDlTitle) {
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
  public static DialogDlmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDlmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dlmall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDlmallLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before its lookup, so any break leaves missingId naming
      // the view that was just not found.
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

      // Only reached after all five non-null checks pass. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogDlmallLayoutBinding((ConstraintLayout) rootView, lineDialogDl,
          lineDialogDlVertical, tvDialogDlLeft, tvDialogDlRight, tvDialogDlTitle);
    }
    // Example: a layout lacking line_dialog_dl_vertical passes the first check and fails the
    // second, giving "Missing required view with ID: lineDialogDlVertical".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
