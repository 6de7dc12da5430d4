/*
 * Binds dialog_select_child_layout to a typed holder of its ConstraintLayout root, a RecyclerView
 * and two TextViews. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by id in a fixed order, then either builds the holder or throws naming the
 * first id it could not find.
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

/**
 * 选择孩子的 dialog
 */
public final class DialogSelectChildLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way callers reach it, and it is typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleSelectChild;

  @NonNull
  public final TextView tvDialogC112Close;

  @NonNull
  public final TextView tvDialogC112Title;

  private DialogSelectChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleSelectChild, @NonNull TextView tvDialogC112Close,
      @NonNull TextView tvDialogC112Title) {
    this.rootView = rootView;
    this.recycleSelectChild = recycleSelectChild;
    this.tvDialogC112Close = tvDialogC112Close;
    this.tvDialogC112Title = tvDialogC112Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent set the root's layout params without
    // adding the root to it. addView below attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_select_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectChildLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if it and the title are both absent, the error names
      // the RecyclerView.
      id = R.id.recycle_select_child;
      RecyclerView recycleSelectChild = ViewBindings.findChildViewById(rootView, id);
      if (recycleSelectChild == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c112_close;
      TextView tvDialogC112Close = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC112Close == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c112_title;
      TextView tvDialogC112Title = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogC112Title == null) {
        break missingId;
      }

      return new DialogSelectChildLayoutBinding((ConstraintLayout) rootView, recycleSelectChild,
          tvDialogC112Close, tvDialogC112Title);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
