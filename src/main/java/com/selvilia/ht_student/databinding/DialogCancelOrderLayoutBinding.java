/*
 * Binds the four text views of the dialog_cancel_order_layout layout under a ConstraintLayout
 * root. Either inflate overload builds the tree from that layout and passes its root to bind,
 * which resolves content, left, right and title in that order. The first ID that resolves to
 * nothing ends the lookup with a NullPointerException naming it, so a binding is never built with
 * a missing view.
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

public final class DialogCancelOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDialogC01ac;

  @NonNull
  public final TextView tvDialogC01left;

  @NonNull
  public final TextView tvDialogC01right;

  @NonNull
  public final TextView tvTitleDialogC01ac;

  /**
   * Private; instances come only from bind, with every argument already non-null.
   */
  private DialogCancelOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDialogC01ac, @NonNull TextView tvDialogC01left,
      @NonNull TextView tvDialogC01right, @NonNull TextView tvTitleDialogC01ac) {
    this.rootView = rootView;
    this.tvContentDialogC01ac = tvContentDialogC01ac;
    this.tvDialogC01left = tvDialogC01left;
    this.tvDialogC01right = tvDialogC01right;
    this.tvTitleDialogC01ac = tvTitleDialogC01ac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind expects; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_cancel_order_layout, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and leaves id set to the ID that was not
    // found.
    missingId: {
      id = R.id.tv_content_dialog_c_01ac;
      TextView tvContentDialogC01ac = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogC01ac == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_01left;
      TextView tvDialogC01left = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC01left == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_01right;
      TextView tvDialogC01right = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC01right == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_01ac;
      TextView tvTitleDialogC01ac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogC01ac == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogCancelOrderLayoutBinding((ConstraintLayout) rootView, tvContentDialogC01ac,
          tvDialogC01left, tvDialogC01right, tvTitleDialogC01ac);
    }
    // Converts the failing ID to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
