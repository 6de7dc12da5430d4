/*
 * Exposes the four TextViews of the dialog_regist_des_pass_layout tree, under a ConstraintLayout
 * root, as typed non-null fields. inflate creates the tree and calls bind. bind looks up each
 * child by id and constructs the binding only once all four are found. A missing one stops the
 * lookups and raises NullPointerException naming that id.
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

public final class DialogRegistDesPassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgainRetrievePassDg;

  @NonNull
  public final TextView tvDgContentRE;

  @NonNull
  public final TextView tvDialogRetrievePassTitle;

  @NonNull
  public final TextView tvSignInRetrievePassDg;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private DialogRegistDesPassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgainRetrievePassDg, @NonNull TextView tvDgContentRE,
      @NonNull TextView tvDialogRetrievePassTitle, @NonNull TextView tvSignInRetrievePassDg) {
    this.rootView = rootView;
    this.tvAgainRetrievePassDg = tvAgainRetrievePassDg;
    this.tvDgContentRE = tvDgContentRE;
    this.tvDialogRetrievePassTitle = tvDialogRetrievePassTitle;
    this.tvSignInRetrievePassDg = tvSignInRetrievePassDg;
  }

  /**
   * Returns the root bind received, cast once to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistDesPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistDesPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_regist_des_pass_layout, parent, false);
    // Adding to parent after inflation attaches the root just as inflating with attachToRoot true
    // would, but a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistDesPassLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If tvDgContentRE is missing, the break happens on the second
    // step with id set to R.id.tvDgContentRE, and tv_dialog_retrieve_pass_title and
    // tvSignInRetrievePassDg are not searched.
    missingId: {
      id = R.id.tvAgainRetrievePassDg;
      TextView tvAgainRetrievePassDg = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainRetrievePassDg == null) {
        break missingId;
      }

      id = R.id.tvDgContentRE;
      TextView tvDgContentRE = ViewBindings.findChildViewById(rootView, id);
      if (tvDgContentRE == null) {
        break missingId;
      }

      id = R.id.tv_dialog_retrieve_pass_title;
      TextView tvDialogRetrievePassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRetrievePassTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInRetrievePassDg;
      TextView tvSignInRetrievePassDg = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRetrievePassDg == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new DialogRegistDesPassLayoutBinding((ConstraintLayout) rootView, tvAgainRetrievePassDg,
          tvDgContentRE, tvDialogRetrievePassTitle, tvSignInRetrievePassDg);
    }
    // The id left by the failed lookup becomes its package:type/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
