/*
 * Binds the close and title text views of the dialog_common_2_layout layout, under a
 * ConstraintLayout root. inflate builds the tree and bind looks up close, then title, throwing
 * NullPointerException with the resource name of whichever is absent first.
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

public final class DialogCommon2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogC2Close;

  @NonNull
  public final TextView tvDialogC2Title;

  private DialogCommon2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialogC2Close, @NonNull TextView tvDialogC2Title) {
    this.rootView = rootView;
    this.tvDialogC2Close = tvDialogC2Close;
    this.tvDialogC2Title = tvDialogC2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommon2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's top view, then attaches only on
    // request; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.dialog_common_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommon2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // If close is missing, title is never looked up and id still names close.
    missingId: {
      id = R.id.tv_dialog_c2_close;
      TextView tvDialogC2Close = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC2Close == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c2_title;
      TextView tvDialogC2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC2Title == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires a ConstraintLayout root.
      return new DialogCommon2LayoutBinding((ConstraintLayout) rootView, tvDialogC2Close,
          tvDialogC2Title);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
