/*
 * Holds typed references to the six required children of the dialog_pv_login_layout tree, one
 * LinearLayout and five TextViews under a ConstraintLayout root. Callers either use an inflate
 * overload, which builds the tree and forwards it to bind, or call bind directly on an existing
 * tree. bind checks the children one by one. It either returns a fully populated binding or throws
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogPvLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout boxDgPvLogin;

  @NonNull
  public final TextView tvAgreeLoginDg;

  @NonNull
  public final TextView tvDialogPvLoginTitle;

  @NonNull
  public final TextView tvFwLoginActDg;

  @NonNull
  public final TextView tvWaitLoginDg;

  @NonNull
  public final TextView tvYsLoginActDg;

  /**
   * Only bind constructs instances, after every lookup has returned a non-null view.
   */
  private DialogPvLoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout boxDgPvLogin, @NonNull TextView tvAgreeLoginDg,
      @NonNull TextView tvDialogPvLoginTitle, @NonNull TextView tvFwLoginActDg,
      @NonNull TextView tvWaitLoginDg, @NonNull TextView tvYsLoginActDg) {
    this.rootView = rootView;
    this.boxDgPvLogin = boxDgPvLogin;
    this.tvAgreeLoginDg = tvAgreeLoginDg;
    this.tvDialogPvLoginTitle = tvDialogPvLoginTitle;
    this.tvFwLoginActDg = tvFwLoginActDg;
    this.tvWaitLoginDg = tvWaitLoginDg;
    this.tvYsLoginActDg = tvYsLoginActDg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and the root's layout_*
   * attributes are not applied because there is no parent.
   */
  @NonNull
  public static DialogPvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pv_login_layout, parent, false);
    // Attaching after inflation keeps the inflated layout root, not the parent, as bind's
    // argument; with attachToParent true and parent null this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPvLoginLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups in declaration order; the first null one breaks out with id still set to it. For
    // example, a missing tvWaitLoginDg after four successes leaves id equal to R.id.tvWaitLoginDg,
    // and tv_ys_login_act_dg is never searched.
    missingId: {
      id = R.id.box_dg_pv_login;
      LinearLayout boxDgPvLogin = ViewBindings.findChildViewById(rootView, id);
      if (boxDgPvLogin == null) {
        break missingId;
      }

      id = R.id.tvAgreeLoginDg;
      TextView tvAgreeLoginDg = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeLoginDg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pv_login_title;
      TextView tvDialogPvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_fw_login_act_dg;
      TextView tvFwLoginActDg = ViewBindings.findChildViewById(rootView, id);
      if (tvFwLoginActDg == null) {
        break missingId;
      }

      id = R.id.tvWaitLoginDg;
      TextView tvWaitLoginDg = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLoginDg == null) {
        break missingId;
      }

      id = R.id.tv_ys_login_act_dg;
      TextView tvYsLoginActDg = ViewBindings.findChildViewById(rootView, id);
      if (tvYsLoginActDg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new DialogPvLoginLayoutBinding((ConstraintLayout) rootView, boxDgPvLogin,
          tvAgreeLoginDg, tvDialogPvLoginTitle, tvFwLoginActDg, tvWaitLoginDg, tvYsLoginActDg);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
