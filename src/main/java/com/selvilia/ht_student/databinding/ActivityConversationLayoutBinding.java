/*
 * Gives typed access to the six child views of the activity_conversation_layout layout, whose root
 * must be a RelativeLayout. Both inflate overloads inflate that layout and then pass the root to
 * bind, which finds each view by ID and throws on the first one missing. The binding keeps only
 * final references to these views.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvilia.ht_student.R;

public final class ActivityConversationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout boxConf;

  @NonNull
  public final ImageView ivLeftCfAct;

  /**
   * Looked up with R.id.layout_top_bar_cancel_account in this layout.
   */
  @NonNull
  public final ConstraintLayout layoutTopBarCancelAccount;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGroup;

  /**
   * Only the reference is stored; a ViewPager2 shows no pages until a caller sets an adapter, and
   * bind sets none.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build one, after it has found every child view.
   */
  private ActivityConversationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout boxConf, @NonNull ImageView ivLeftCfAct,
      @NonNull ConstraintLayout layoutTopBarCancelAccount, @NonNull TextView tvFriend,
      @NonNull TextView tvGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.boxConf = boxConf;
    this.ivLeftCfAct = ivLeftCfAct;
    this.layoutTopBarCancelAccount = layoutTopBarCancelAccount;
    this.tvFriend = tvFriend;
    this.tvGroup = tvGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; addView attaches it
    // afterwards, so a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_conversation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If view_pager is absent, the five
    // earlier lookups succeed and id is left as R.id.view_pager for the message below.
    missingId: {
      id = R.id.box_conf;
      ConstraintLayout boxConf = ViewBindings.findChildViewById(rootView, id);
      if (boxConf == null) {
        break missingId;
      }

      id = R.id.iv_left_cf_act;
      ImageView ivLeftCfAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCfAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_cancel_account;
      ConstraintLayout layoutTopBarCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the unchecked cast fails with a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityConversationLayoutBinding((RelativeLayout) rootView, boxConf, ivLeftCfAct,
          layoutTopBarCancelAccount, tvFriend, tvGroup, viewPager);
    }
    // Reports the missing view by resource name, for example "com.selvilia.ht_student:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
