/*
 * Binds the dialog_read_web_share_frient_layout tree: a ConstraintLayout root with one ImageView
 * and three TextViews exposed as non-null fields. The inflate overloads create the tree and pass
 * it to bind. bind resolves the four children in a fixed order and returns a binding only if all
 * are present. Otherwise it throws NullPointerException with the first missing id's resource name.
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

public final class DialogReadWebShareFrientLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose1021BootD;

  @NonNull
  public final TextView tvCopyContentDQ;

  @NonNull
  public final TextView tvShareToFriendD;

  @NonNull
  public final TextView tvShareToWxD;

  /**
   * Called only from bind, after all four lookups succeed.
   */
  private DialogReadWebShareFrientLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose1021BootD, @NonNull TextView tvCopyContentDQ,
      @NonNull TextView tvShareToFriendD, @NonNull TextView tvShareToWxD) {
    this.rootView = rootView;
    this.ivClose1021BootD = ivClose1021BootD;
    this.tvCopyContentDQ = tvCopyContentDQ;
    this.tvShareToFriendD = tvShareToFriendD;
    this.tvShareToWxD = tvShareToWxD;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static DialogReadWebShareFrientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadWebShareFrientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_web_share_frient_layout, parent, false);
    // Attaching is done by hand after inflating, which keeps the inflated root, not the parent, as
    // bind's argument; it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadWebShareFrientLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view being searched for. When tv_copy_content_d_q is absent, the break
    // leaves id at R.id.tv_copy_content_d_q and the message names it; views after it are not
    // checked.
    missingId: {
      id = R.id.iv_close_1021_boot_d;
      ImageView ivClose1021BootD = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1021BootD == null) {
        break missingId;
      }

      id = R.id.tv_copy_content_d_q;
      TextView tvCopyContentDQ = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyContentDQ == null) {
        break missingId;
      }

      id = R.id.tv_share_to_friend_d;
      TextView tvShareToFriendD = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToFriendD == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wx_d;
      TextView tvShareToWxD = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWxD == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogReadWebShareFrientLayoutBinding((ConstraintLayout) rootView, ivClose1021BootD,
          tvCopyContentDQ, tvShareToFriendD, tvShareToWxD);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
