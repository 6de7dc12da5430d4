/*
 * Binds dialog_share_tab_select, whose root is a LinearLayout, to a holder of that root, a nested
 * ConstraintLayout and three TextViews. inflate builds the view tree and passes it to bind. bind
 * resolves the four children by id, one after another, and constructs the holder only when every
 * one is present. A missing child stops the lookups there and produces a NullPointerException
 * naming that id.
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

/**
 * Nothing here sets listeners or text; the holder only exposes the views for callers to wire up.
 */
public final class DialogShareTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSelectWechatDia;

  @NonNull
  public final TextView tvCancelDialogDia;

  @NonNull
  public final TextView tvShareToFriendQ;

  @NonNull
  public final TextView tvShareToWechatFriend;

  private DialogShareTabSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layoutSelectWechatDia, @NonNull TextView tvCancelDialogDia,
      @NonNull TextView tvShareToFriendQ, @NonNull TextView tvShareToWechatFriend) {
    this.rootView = rootView;
    this.layoutSelectWechatDia = layoutSelectWechatDia;
    this.tvCancelDialogDia = tvCancelDialogDia;
    this.tvShareToFriendQ = tvShareToFriendQ;
    this.tvShareToWechatFriend = tvShareToWechatFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTabSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_select_wechat_dia;
      // The nested ConstraintLayout is looked up like the TextViews, so it must carry this id
      // within the inflated tree.
      ConstraintLayout layoutSelectWechatDia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectWechatDia == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog_dia;
      TextView tvCancelDialogDia = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialogDia == null) {
        break missingId;
      }

      id = R.id.tv_share_to_friend_q;
      TextView tvShareToFriendQ = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToFriendQ == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechat_friend;
      TextView tvShareToWechatFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWechatFriend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, matching getRoot's return type; a different root
      // element in the layout would fail this cast.
      return new DialogShareTabSelectBinding((LinearLayout) rootView, layoutSelectWechatDia,
          tvCancelDialogDia, tvShareToFriendQ, tvShareToWechatFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
