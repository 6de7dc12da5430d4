/*
 * Binds dialog_book_detail_copy_content_layout, a ConstraintLayout root holding one ImageView and
 * three TextViews, to public final fields. The inflate overloads produce the tree and delegate to
 * bind. bind looks each child up by ID in declaration order and constructs the binding only when
 * all four exist. Otherwise it throws a NullPointerException whose message carries the resource
 * name of the first absent view.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class DialogBookDetailCopyContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCopyContentBoot;

  @NonNull
  public final TextView tvBtDialogCPContent;

  @NonNull
  public final TextView tvTopDialogCP;

  @NonNull
  public final TextView tvTopDialogCPContent;

  /**
   * Private; bind is the only caller, so the fields are set once and are never null.
   */
  private DialogBookDetailCopyContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCopyContentBoot, @NonNull TextView tvBtDialogCPContent,
      @NonNull TextView tvTopDialogCP, @NonNull TextView tvTopDialogCPContent) {
    this.rootView = rootView;
    this.ivCloseCopyContentBoot = ivCloseCopyContentBoot;
    this.tvBtDialogCPContent = tvBtDialogCPContent;
    this.tvTopDialogCP = tvTopDialogCP;
    this.tvTopDialogCPContent = tvTopDialogCPContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookDetailCopyContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookDetailCopyContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout's own root. That root is added to
    // parent afterward, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_detail_copy_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookDetailCopyContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id naming that view. For example, if tv_top_dialog_c_p is
    // absent, the two earlier lookups succeed and the message names tv_top_dialog_c_p.
    missingId: {
      id = R.id.iv_close_copy_content_boot;
      ImageView ivCloseCopyContentBoot = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCopyContentBoot == null) {
        break missingId;
      }

      id = R.id.tv_bt_dialog_c_p_content;
      TextView tvBtDialogCPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBtDialogCPContent == null) {
        break missingId;
      }

      id = R.id.tv_top_dialog_c_p;
      TextView tvTopDialogCP = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDialogCP == null) {
        break missingId;
      }

      id = R.id.tv_top_dialog_c_p_content;
      TextView tvTopDialogCPContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDialogCPContent == null) {
        break missingId;
      }

      return new DialogBookDetailCopyContentLayoutBinding((ConstraintLayout) rootView,
          ivCloseCopyContentBoot, tvBtDialogCPContent, tvTopDialogCP, tvTopDialogCPContent);
    }
    // Resolves the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
