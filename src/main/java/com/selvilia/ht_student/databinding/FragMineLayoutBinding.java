/*
 * Binds frag_mine_layout, rooted in a QMUIWindowInsetLayout, to fourteen views: three image views,
 * one LinearLayout, six ConstraintLayouts and four text views. inflate builds the tree and always
 * routes it through bind. bind resolves the views by ID in the order the fields are declared and
 * returns a binding only when all are present. The first null lookup ends the search and is
 * reported by field name in a NullPointerException, and all references are final and set once by
 * the private constructor.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class FragMineLayoutBinding implements ViewBinding {
  /**
   * The root is typed as the QMUI library's QMUIWindowInsetLayout and returned with that concrete
   * type by getRoot, so callers need no cast.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivEditAccountMineFrag;

  @NonNull
  public final ImageView ivHeadMineFrag;

  @NonNull
  public final ImageView ivMsgMineFrag;

  @NonNull
  public final LinearLayout layoutCenterMineFrag;

  @NonNull
  public final ConstraintLayout layoutCourserStatisticalMineFrag;

  @NonNull
  public final ConstraintLayout layoutCourserStoreMineFrag;

  @NonNull
  public final ConstraintLayout layoutMyChildrenMineFrag;

  @NonNull
  public final ConstraintLayout layoutSetBottomMineFrag;

  /**
   * This field is looked up by layout_top_bar_mine_frag, the same ID the home binding uses. Each
   * binding searches only its own root, so they resolve separate views.
   */
  @NonNull
  public final ConstraintLayout layoutTopBarMineFrag;

  @NonNull
  public final ConstraintLayout layoutTopMineFrag;

  @NonNull
  public final TextView tvInvFriendMineFrag;

  @NonNull
  public final TextView tvMobileNumberMineFrag;

  @NonNull
  public final TextView tvMyCodeMineFrag;

  @NonNull
  public final TextView tvNickNameMineFrag;

  private FragMineLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivEditAccountMineFrag, @NonNull ImageView ivHeadMineFrag,
      @NonNull ImageView ivMsgMineFrag, @NonNull LinearLayout layoutCenterMineFrag,
      @NonNull ConstraintLayout layoutCourserStatisticalMineFrag,
      @NonNull ConstraintLayout layoutCourserStoreMineFrag,
      @NonNull ConstraintLayout layoutMyChildrenMineFrag,
      @NonNull ConstraintLayout layoutSetBottomMineFrag,
      @NonNull ConstraintLayout layoutTopBarMineFrag, @NonNull ConstraintLayout layoutTopMineFrag,
      @NonNull TextView tvInvFriendMineFrag, @NonNull TextView tvMobileNumberMineFrag,
      @NonNull TextView tvMyCodeMineFrag, @NonNull TextView tvNickNameMineFrag) {
    this.rootView = rootView;
    this.ivEditAccountMineFrag = ivEditAccountMineFrag;
    this.ivHeadMineFrag = ivHeadMineFrag;
    this.ivMsgMineFrag = ivMsgMineFrag;
    this.layoutCenterMineFrag = layoutCenterMineFrag;
    this.layoutCourserStatisticalMineFrag = layoutCourserStatisticalMineFrag;
    this.layoutCourserStoreMineFrag = layoutCourserStoreMineFrag;
    this.layoutMyChildrenMineFrag = layoutMyChildrenMineFrag;
    this.layoutSetBottomMineFrag = layoutSetBottomMineFrag;
    this.layoutTopBarMineFrag = layoutTopBarMineFrag;
    this.layoutTopMineFrag = layoutTopMineFrag;
    this.tvInvFriendMineFrag = tvInvFriendMineFrag;
    this.tvMobileNumberMineFrag = tvMobileNumberMineFrag;
    this.tvMyCodeMineFrag = tvMyCodeMineFrag;
    this.tvNickNameMineFrag = tvNickNameMineFrag;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view is returned
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent rather than the new root, so
    // attach stays false and addView handles attachToParent. That way bind always receives the
    // inflated root. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    String missingId;
    // missingId holds the field name of the lookup in progress. For example, a layout missing only
    // tv_my_code_mine_frag passes the first twelve checks and reports tvMyCodeMineFrag.
    missingView: {
      missingId = "ivEditAccountMineFrag";
      // The generic findViewById takes its type from the variable, so a non-ImageView with this ID
      // fails with ClassCastException here, not through the missing-ID path. Every later lookup
      // behaves the same way.
      ImageView ivEditAccountMineFrag = rootView.findViewById(R.id.iv_edit_account_mine_frag);
      if (ivEditAccountMineFrag == null) {
        break missingView;
      }

      missingId = "ivHeadMineFrag";
      ImageView ivHeadMineFrag = rootView.findViewById(R.id.iv_head_mine_frag);
      if (ivHeadMineFrag == null) {
        break missingView;
      }

      missingId = "ivMsgMineFrag";
      ImageView ivMsgMineFrag = rootView.findViewById(R.id.iv_msg_mine_frag);
      if (ivMsgMineFrag == null) {
        break missingView;
      }

      missingId = "layoutCenterMineFrag";
      // This is the only LinearLayout among the looked-up children; a different container class
      // under this ID would fail this assignment when bind runs.
      LinearLayout layoutCenterMineFrag = rootView.findViewById(R.id.layout_center_mine_frag);
      if (layoutCenterMineFrag == null) {
        break missingView;
      }

      missingId = "layoutCourserStatisticalMineFrag";
      ConstraintLayout layoutCourserStatisticalMineFrag =
          rootView.findViewById(R.id.layout_courser_statistical_mine_frag);
      if (layoutCourserStatisticalMineFrag == null) {
        break missingView;
      }

      missingId = "layoutCourserStoreMineFrag";
      ConstraintLayout layoutCourserStoreMineFrag =
          rootView.findViewById(R.id.layout_courser_store_mine_frag);
      if (layoutCourserStoreMineFrag == null) {
        break missingView;
      }

      missingId = "layoutMyChildrenMineFrag";
      ConstraintLayout layoutMyChildrenMineFrag =
          rootView.findViewById(R.id.layout_my_children_mine_frag);
      if (layoutMyChildrenMineFrag == null) {
        break missingView;
      }

      missingId = "layoutSetBottomMineFrag";
      ConstraintLayout layoutSetBottomMineFrag =
          rootView.findViewById(R.id.layout_set_bottom_mine_frag);
      if (layoutSetBottomMineFrag == null) {
        break missingView;
      }

      missingId = "layoutTopBarMineFrag";
      ConstraintLayout layoutTopBarMineFrag = rootView.findViewById(R.id.layout_top_bar_mine_frag);
      if (layoutTopBarMineFrag == null) {
        break missingView;
      }

      missingId = "layoutTopMineFrag";
      ConstraintLayout layoutTopMineFrag = rootView.findViewById(R.id.layout_top_mine_frag);
      if (layoutTopMineFrag == null) {
        break missingView;
      }

      missingId = "tvInvFriendMineFrag";
      TextView tvInvFriendMineFrag = rootView.findViewById(R.id.tv_inv_friend_mine_frag);
      if (tvInvFriendMineFrag == null) {
        break missingView;
      }

      missingId = "tvMobileNumberMineFrag";
      TextView tvMobileNumberMineFrag = rootView.findViewById(R.id.tv_mobile_number_mine_frag);
      if (tvMobileNumberMineFrag == null) {
        break missingView;
      }

      missingId = "tvMyCodeMineFrag";
      TextView tvMyCodeMineFrag = rootView.findViewById(R.id.tv_my_code_mine_frag);
      if (tvMyCodeMineFrag == null) {
        break missingView;
      }

      missingId = "tvNickNameMineFrag";
      // This is the final check: past it, all fourteen locals are non-null and the constructor
      // runs without further tests.
      TextView tvNickNameMineFrag = rootView.findViewById(R.id.tv_nick_name_mine_frag);
      if (tvNickNameMineFrag == null) {
        break missingView;
      }

      // The root is cast last, so a wrong root class surfaces as ClassCastException only after
      // every child lookup has succeeded.
      return new FragMineLayoutBinding((QMUIWindowInsetLayout) rootView, ivEditAccountMineFrag,
          ivHeadMineFrag, ivMsgMineFrag, layoutCenterMineFrag, layoutCourserStatisticalMineFrag,
          layoutCourserStoreMineFrag, layoutMyChildrenMineFrag, layoutSetBottomMineFrag,
          layoutTopBarMineFrag, layoutTopMineFrag, tvInvFriendMineFrag, tvMobileNumberMineFrag,
          tvMyCodeMineFrag, tvNickNameMineFrag);
    }
    // This line is reached only through a break. The message reads, for example, "Missing required
    // view with ID: ivHeadMineFrag" when the second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
