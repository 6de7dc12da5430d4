/*
 * Wraps the dialog_register_layout tree, a LinearLayout root holding one inner LinearLayout and
 * five TextViews, and exposes those six children as non-null fields. Callers either inflate, which
 * builds the tree from the layout and hands it to bind, or bind an existing tree directly. bind
 * searches for the children one at a time and returns a binding only when all are found. Otherwise
 * it throws NullPointerException naming the first id that was missing.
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

public final class DialogRegisterLayoutBinding implements ViewBinding {
  /**
   * Both rootView and boxXyAndYs are LinearLayouts, but only rootView is the layout root;
   * boxXyAndYs is found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxXyAndYs;

  @NonNull
  public final TextView tvDialogRegisterCancel;

  @NonNull
  public final TextView tvDialogRegisterSure;

  @NonNull
  public final TextView tvDialogToSee;

  @NonNull
  public final TextView tvDialogToSeeAccountXy;

  @NonNull
  public final TextView tvDialogToSeeXy;

  /**
   * Private so that every instance comes from bind with all six views present.
   */
  private DialogRegisterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxXyAndYs, @NonNull TextView tvDialogRegisterCancel,
      @NonNull TextView tvDialogRegisterSure, @NonNull TextView tvDialogToSee,
      @NonNull TextView tvDialogToSeeAccountXy, @NonNull TextView tvDialogToSeeXy) {
    this.rootView = rootView;
    this.boxXyAndYs = boxXyAndYs;
    this.tvDialogRegisterCancel = tvDialogRegisterCancel;
    this.tvDialogRegisterSure = tvDialogRegisterSure;
    this.tvDialogToSee = tvDialogToSee;
    this.tvDialogToSeeAccountXy = tvDialogToSeeAccountXy;
    this.tvDialogToSeeXy = tvDialogToSeeXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent; callers must add getRoot to a container
   * themselves.
   */
  @NonNull
  public static DialogRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; returning the root rather than parent lets bind find
    // the children and cast it.
    View root = inflater.inflate(R.layout.dialog_register_layout, parent, false);
    // Attaching by hand; a true flag needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in declaration order, each setting id first. For example, if only
    // tv_dialog_to_see_xy is missing, five lookups succeed and id holds R.id.tv_dialog_to_see_xy
    // at the break.
    missingId: {
      id = R.id.box_xy_and_ys;
      LinearLayout boxXyAndYs = ViewBindings.findChildViewById(rootView, id);
      if (boxXyAndYs == null) {
        break missingId;
      }

      id = R.id.tv_dialog_register_cancel;
      TextView tvDialogRegisterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRegisterCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_register_sure;
      TextView tvDialogRegisterSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRegisterSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_to_see;
      TextView tvDialogToSee = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogToSee == null) {
        break missingId;
      }

      id = R.id.tv_dialog_to_see_account_xy;
      TextView tvDialogToSeeAccountXy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogToSeeAccountXy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_to_see_xy;
      TextView tvDialogToSeeXy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogToSeeXy == null) {
        break missingId;
      }

      // The cast is valid only for a LinearLayout root; a different root type throws
      // ClassCastException after all children were found.
      return new DialogRegisterLayoutBinding((LinearLayout) rootView, boxXyAndYs,
          tvDialogRegisterCancel, tvDialogRegisterSure, tvDialogToSee, tvDialogToSeeAccountXy,
          tvDialogToSeeXy);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
