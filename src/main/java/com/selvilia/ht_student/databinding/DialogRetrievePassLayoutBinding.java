/*
 * Wraps an inflated dialog_retrieve_pass_layout tree in an object holding its ConstraintLayout
 * root and four required TextViews. Callers either use an inflate overload, which inflates the
 * layout and hands the root to bind, or call bind on a tree they already have. bind looks up the
 * four views one at a time. It builds the instance only when all four are present, and otherwise
 * throws naming the first missing id. Every field is final, so a binding stays tied to the one
 * tree it was built from.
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

public final class DialogRetrievePassLayoutBinding implements ViewBinding {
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

  private DialogRetrievePassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAgainRetrievePassDg, @NonNull TextView tvDgContentRE,
      @NonNull TextView tvDialogRetrievePassTitle, @NonNull TextView tvSignInRetrievePassDg) {
    this.rootView = rootView;
    this.tvAgainRetrievePassDg = tvAgainRetrievePassDg;
    this.tvDgContentRE = tvDgContentRE;
    this.tvDialogRetrievePassTitle = tvDialogRetrievePassTitle;
    this.tvSignInRetrievePassDg = tvSignInRetrievePassDg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetrievePassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetrievePassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only supplies layout params and the
    // explicit addView below does the attaching. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_retrieve_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetrievePassLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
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

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogRetrievePassLayoutBinding((ConstraintLayout) rootView,
          tvAgainRetrievePassDg, tvDgContentRE, tvDialogRetrievePassTitle, tvSignInRetrievePassDg);
    }
    // Reached only through a break, so id is the first lookup that failed. For example, it is
    // tvDgContentRE when tvAgainRetrievePassDg was found but tvDgContentRE was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
