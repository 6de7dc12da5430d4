/*
 * Wraps the dialog_pay_for_order_layout tree and exposes its RecyclerView and two TextViews as
 * typed, non-null fields. The inflate overloads build the tree from the layout and hand it to
 * bind. bind resolves all three children by id before constructing the object, and throws naming
 * the first id it could not find.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogPayForOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclePayWayDialog;

  @NonNull
  public final TextView tvDialogPayForSure;

  @NonNull
  public final TextView tvTitleDialogC02ac;

  /**
   * Private: bind is the only caller, so every field holds a view that was actually found.
   */
  private DialogPayForOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclePayWayDialog, @NonNull TextView tvDialogPayForSure,
      @NonNull TextView tvTitleDialogC02ac) {
    this.rootView = rootView;
    this.recyclePayWayDialog = recyclePayWayDialog;
    this.tvDialogPayForSure = tvDialogPayForSure;
    this.tvTitleDialogC02ac = tvTitleDialogC02ac;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayForOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayForOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params derived from it; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_for_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayForOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that a break leaves it naming the missing view; for
    // example, a missing recycle_pay_way_dialog stops the search at once and the later two are
    // never checked.
    missingId: {
      id = R.id.recycle_pay_way_dialog;
      RecyclerView recyclePayWayDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclePayWayDialog == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pay_for_sure;
      TextView tvDialogPayForSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPayForSure == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_02ac;
      TextView tvTitleDialogC02ac = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogC02ac == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogPayForOrderLayoutBinding((ConstraintLayout) rootView, recyclePayWayDialog,
          tvDialogPayForSure, tvTitleDialogC02ac);
    }
    // The id left by the failed step is turned into its package:type/entry name so the exception
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
