/*
 * Ties the friend-contact layout's views to typed fields. Callers either inflate the layout, which
 * hands the new root to bind, or call bind on a view they already built. bind looks up four
 * required children by id and builds the binding only when every one is found; getRoot then
 * returns the outer RelativeLayout.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvilia.ht_student.R;

public final class ActivityFriendContactLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxSearchLayoutFriend;

  @NonNull
  public final ImageView ivLeftFriendContactAct;

  @NonNull
  public final ConstraintLayout layoutTopBarFriendContact;

  @NonNull
  public final ViewPager2 vpFriendContactAct;

  private ActivityFriendContactLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxSearchLayoutFriend, @NonNull ImageView ivLeftFriendContactAct,
      @NonNull ConstraintLayout layoutTopBarFriendContact, @NonNull ViewPager2 vpFriendContactAct) {
    this.rootView = rootView;
    this.boxSearchLayoutFriend = boxSearchLayoutFriend;
    this.ivLeftFriendContactAct = ivLeftFriendContactAct;
    this.layoutTopBarFriendContact = layoutTopBarFriendContact;
    this.vpFriendContactAct = vpFriendContactAct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root fitting layout params, and
    // attaching is left to the next step. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_friend_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendContactLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Checks run in this order: if both the search box and the pager are absent, the error
    // names box_search_layout_friend.
    missingId: {
      id = R.id.box_search_layout_friend;
      LinearLayout boxSearchLayoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchLayoutFriend == null) {
        break missingId;
      }

      id = R.id.iv_left_friend_contact_act;
      ImageView ivLeftFriendContactAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFriendContactAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_friend_contact;
      ConstraintLayout layoutTopBarFriendContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarFriendContact == null) {
        break missingId;
      }

      id = R.id.vp_friend_contact_act;
      ViewPager2 vpFriendContactAct = ViewBindings.findChildViewById(rootView, id);
      if (vpFriendContactAct == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityFriendContactLayoutBinding((RelativeLayout) rootView,
          boxSearchLayoutFriend, ivLeftFriendContactAct, layoutTopBarFriendContact,
          vpFriendContactAct);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
