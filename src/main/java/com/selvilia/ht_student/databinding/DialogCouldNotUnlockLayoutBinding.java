/*
 * Binds the four text views of the dialog_could_not_unlock_layout layout under a ConstraintLayout
 * root. inflate creates the tree and bind resolves content, left, right and title by ID in that
 * order, failing with a NullPointerException that names the first missing one. Content and title
 * use the same IDs as DialogCancelAccountLayoutBinding, but each lookup is scoped to its own root,
 * so the two layouts can be bound side by side.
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

public final class DialogCouldNotUnlockLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDialogCAc;

  @NonNull
  public final TextView tvDialogCLeft5;

  @NonNull
  public final TextView tvDialogCRight5;

  @NonNull
  public final TextView tvTitleDialogCAc;

  /**
   * Only bind calls this, passing views that are all non-null.
   */
  private DialogCouldNotUnlockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDialogCAc, @NonNull TextView tvDialogCLeft5,
      @NonNull TextView tvDialogCRight5, @NonNull TextView tvTitleDialogCAc) {
    this.rootView = rootView;
    this.tvContentDialogCAc = tvContentDialogCAc;
    this.tvDialogCLeft5 = tvDialogCLeft5;
    this.tvDialogCRight5 = tvDialogCRight5;
    this.tvTitleDialogCAc = tvTitleDialogCAc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouldNotUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouldNotUnlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the layout root because attachToRoot is false; attaching is done
    // afterwards only if requested.
    View root = inflater.inflate(R.layout.dialog_could_not_unlock_layout, parent, false);
    // parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouldNotUnlockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out with id set to the absent view's ID, skipping the constructor.
    missingId: {
      id = R.id.tv_content_dialog_c_ac;
      TextView tvContentDialogCAc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogCAc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_left5;
      TextView tvDialogCLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCLeft5 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_right5;
      TextView tvDialogCRight5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCRight5 == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_ac;
      TextView tvTitleDialogCAc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCAc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCouldNotUnlockLayoutBinding((ConstraintLayout) rootView, tvContentDialogCAc,
          tvDialogCLeft5, tvDialogCRight5, tvTitleDialogCAc);
    }
    // getResourceName maps the ID to a name such as package:id/tv_dialog_c_left5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
