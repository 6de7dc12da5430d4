/*
 * Binds share_friend_ipad_view_layout: a LinearLayout root with a ConstraintLayout, a
 * RelativeLayout, four image views and a text view, all found by id. Both inflate overloads funnel
 * into bind, which does the lookups in a fixed order and stops at the first missing id, throwing
 * instead of returning a partly filled binding. The fields are public and final, so callers read
 * views directly, and an instance stays tied to the one view tree it was made from.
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

public final class ShareFriendIpadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout box10211Ipad;

  @NonNull
  public final RelativeLayout box210211Ipad;

  @NonNull
  public final ImageView box310211Ipad;

  @NonNull
  public final ImageView ivIp021Ipad;

  @NonNull
  public final ImageView ivIqBtIpad;

  @NonNull
  public final ImageView ivShareToFBtBIpad;

  @NonNull
  public final TextView tv021NumBtIpad;

  /**
   * Private, so instances come only from bind after every lookup succeeded; arguments are
   * positional and must follow the order bind passes them.
   */
  private ShareFriendIpadViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout box10211Ipad, @NonNull RelativeLayout box210211Ipad,
      @NonNull ImageView box310211Ipad, @NonNull ImageView ivIp021Ipad,
      @NonNull ImageView ivIqBtIpad, @NonNull ImageView ivShareToFBtBIpad,
      @NonNull TextView tv021NumBtIpad) {
    this.rootView = rootView;
    this.box10211Ipad = box10211Ipad;
    this.box210211Ipad = box210211Ipad;
    this.box310211Ipad = box310211Ipad;
    this.ivIp021Ipad = ivIp021Ipad;
    this.ivIqBtIpad = ivIqBtIpad;
    this.ivShareToFBtBIpad = ivShareToFBtBIpad;
    this.tv021NumBtIpad = tv021NumBtIpad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareFriendIpadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareFriendIpadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while false keeps inflate returning the root itself; attaching is then done by addView
    // below.
    View root = inflater.inflate(R.layout.share_friend_ipad_view_layout, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareFriendIpadViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box_10211_ipad;
      ConstraintLayout box10211Ipad = ViewBindings.findChildViewById(rootView, id);
      if (box10211Ipad == null) {
        break missingId;
      }

      id = R.id.box_210211_ipad;
      RelativeLayout box210211Ipad = ViewBindings.findChildViewById(rootView, id);
      if (box210211Ipad == null) {
        break missingId;
      }

      // Example: if box_10211_ipad and box_210211_ipad are found but box_310211_ipad is not, the
      // break happens with id equal to R.id.box_310211_ipad, and the later ids are never searched.
      id = R.id.box_310211_ipad;
      ImageView box310211Ipad = ViewBindings.findChildViewById(rootView, id);
      if (box310211Ipad == null) {
        break missingId;
      }

      id = R.id.iv_ip021_ipad;
      ImageView ivIp021Ipad = ViewBindings.findChildViewById(rootView, id);
      if (ivIp021Ipad == null) {
        break missingId;
      }

      id = R.id.iv_iq_bt_ipad;
      ImageView ivIqBtIpad = ViewBindings.findChildViewById(rootView, id);
      if (ivIqBtIpad == null) {
        break missingId;
      }

      id = R.id.iv_share_to_f_bt_b_ipad;
      ImageView ivShareToFBtBIpad = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToFBtBIpad == null) {
        break missingId;
      }

      id = R.id.tv_021_num_bt_ipad;
      TextView tv021NumBtIpad = ViewBindings.findChildViewById(rootView, id);
      if (tv021NumBtIpad == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast needs the inflated root to
      // be a LinearLayout.
      return new ShareFriendIpadViewLayoutBinding((LinearLayout) rootView, box10211Ipad,
          box210211Ipad, box310211Ipad, ivIp021Ipad, ivIqBtIpad, ivShareToFBtBIpad,
          tv021NumBtIpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
