/*
 * Binds share_friend_view_layout, a LinearLayout tree whose views are exposed as typed final
 * fields. inflate creates the tree and passes its root to bind, and bind can also be called on a
 * view the caller inflated itself. bind resolves seven children by id, but takes boxViewFriend to
 * be the root itself, so boxViewFriend and getRoot() return the same object.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ShareFriendViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout box10211;

  @NonNull
  public final RelativeLayout box210211;

  @NonNull
  public final ImageView box310211;

  @NonNull
  public final LinearLayout boxViewFriend;

  @NonNull
  public final ImageView ivIp021;

  @NonNull
  public final ImageView ivIqBt;

  @NonNull
  public final ImageView ivShareToFBtB;

  @NonNull
  public final TextView tv021NumBt;

  /**
   * Private: only bind calls it, after every required view is known to be non-null.
   */
  private ShareFriendViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout box10211, @NonNull RelativeLayout box210211,
      @NonNull ImageView box310211, @NonNull LinearLayout boxViewFriend, @NonNull ImageView ivIp021,
      @NonNull ImageView ivIqBt, @NonNull ImageView ivShareToFBtB, @NonNull TextView tv021NumBt) {
    this.rootView = rootView;
    this.box10211 = box10211;
    this.box210211 = box210211;
    this.box310211 = box310211;
    this.boxViewFriend = boxViewFriend;
    this.ivIp021 = ivIp021;
    this.ivIqBt = ivIqBt;
    this.ivShareToFBtB = ivShareToFBtB;
    this.tv021NumBt = tv021NumBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFriendViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFriendViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root even when a parent is given, because attachToRoot is false
    // here; with true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.share_friend_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFriendViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_10211;
      ConstraintLayout box10211 = ViewBindings.findChildViewById(rootView, id);
      if (box10211 == null) {
        break missingId;
      }

      id = R.id.box_210211;
      RelativeLayout box210211 = ViewBindings.findChildViewById(rootView, id);
      if (box210211 == null) {
        break missingId;
      }

      id = R.id.box_310211;
      ImageView box310211 = ViewBindings.findChildViewById(rootView, id);
      if (box310211 == null) {
        break missingId;
      }

      // boxViewFriend is the root view, not a child, so it is cast directly rather than searched
      // for; findChildViewById looks only below rootView, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout boxViewFriend = (LinearLayout) rootView;

      // Example: with all three boxes present and iv_ip021 absent, the break leaves id equal to
      // R.id.iv_ip021, and the message names that id's resource entry.
      id = R.id.iv_ip021;
      ImageView ivIp021 = ViewBindings.findChildViewById(rootView, id);
      if (ivIp021 == null) {
        break missingId;
      }

      id = R.id.iv_iq_bt;
      ImageView ivIqBt = ViewBindings.findChildViewById(rootView, id);
      if (ivIqBt == null) {
        break missingId;
      }

      id = R.id.iv_share_to_f_bt_b;
      ImageView ivShareToFBtB = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToFBtB == null) {
        break missingId;
      }

      id = R.id.tv_021_num_bt;
      TextView tv021NumBt = ViewBindings.findChildViewById(rootView, id);
      if (tv021NumBt == null) {
        break missingId;
      }

      return new ShareFriendViewLayoutBinding((LinearLayout) rootView, box10211, box210211,
          box310211, boxViewFriend, ivIp021, ivIqBt, ivShareToFBtB, tv021NumBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
