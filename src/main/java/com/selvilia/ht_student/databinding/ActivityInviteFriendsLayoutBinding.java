/*
 * Binds the invite-friends layout, rooted in a QMUIWindowInsetLayout, to ten typed child views,
 * among them a SmartRefreshLayout, a TransViewPager and several text views. inflate creates the
 * tree from activity_invite_friends_layout, adds it to a parent only on request, and calls bind.
 * bind finds each child by ID in field order and builds the instance through the private
 * constructor only when all ten are present. The first absent view ends binding with a
 * NullPointerException that names its field.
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

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ultraviewpager.TransViewPager;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 邀请朋友
 */
public final class ActivityInviteFriendsLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to QMUIWindowInsetLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * 左侧图标
   */
  @NonNull
  public final ImageView ivLeftInviteFriends;

  /**
   * 步骤图片
   */
  @NonNull
  public final ImageView ivStepsInvF;

  /**
   * 顶部0011
   */
  @NonNull
  public final ConstraintLayout layoutTop0011View;

  /**
   * 邀请朋友顶部导航
   */
  @NonNull
  public final ConstraintLayout layoutTopBarInviteFriends;

  /**
   * viewpager
   */
  @NonNull
  public final TransViewPager layoutVpTransInviteF;

  /**
   * 刷新控件
   */
  @NonNull
  public final SmartRefreshLayout refreshInviteAct;

  /**
   * 我的邀请
   */
  @NonNull
  public final TextView tvMyInvite;

  /**
   * 保存海报邀请朋友
   */
  @NonNull
  public final TextView tvSavePostersToInviteFriends;

  /**
   * 查看上传记录
   */
  @NonNull
  public final TextView tvToSeeUploadRecord;

  /**
   * 上传图片
   */
  @NonNull
  public final TextView tvUploadPicInviteFriends;

  /**
   * Private, so every instance comes from bind with all ten views already checked as non-null.
   */
  private ActivityInviteFriendsLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftInviteFriends, @NonNull ImageView ivStepsInvF,
      @NonNull ConstraintLayout layoutTop0011View,
      @NonNull ConstraintLayout layoutTopBarInviteFriends,
      @NonNull TransViewPager layoutVpTransInviteF, @NonNull SmartRefreshLayout refreshInviteAct,
      @NonNull TextView tvMyInvite, @NonNull TextView tvSavePostersToInviteFriends,
      @NonNull TextView tvToSeeUploadRecord, @NonNull TextView tvUploadPicInviteFriends) {
    this.rootView = rootView;
    this.ivLeftInviteFriends = ivLeftInviteFriends;
    this.ivStepsInvF = ivStepsInvF;
    this.layoutTop0011View = layoutTop0011View;
    this.layoutTopBarInviteFriends = layoutTopBarInviteFriends;
    this.layoutVpTransInviteF = layoutVpTransInviteF;
    this.refreshInviteAct = refreshInviteAct;
    this.tvMyInvite = tvMyInvite;
    this.tvSavePostersToInviteFriends = tvSavePostersToInviteFriends;
    this.tvToSeeUploadRecord = tvToSeeUploadRecord;
    this.tvUploadPicInviteFriends = tvUploadPicInviteFriends;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects. Passing
    // parent still lets the inflater create layout parameters for it.
    View root = inflater.inflate(R.layout.activity_invite_friends_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    // Assigned immediately before each break, so it always holds a value when the throw below
    // runs.
    String missingId;
    missingId: {
      // Some IDs mix cases, such as iv_left_InviteFriends and layout_top_bar_InviteFriends. These
      // R.id references must match the layout's IDs as written, while the reported field names
      // stay camel case.
      id = R.id.iv_left_InviteFriends;
      ImageView ivLeftInviteFriends = rootView.findViewById(id);
      if (ivLeftInviteFriends == null) {
        missingId = "ivLeftInviteFriends";
        break missingId;
      }

      id = R.id.iv_steps_inv_f;
      ImageView ivStepsInvF = rootView.findViewById(id);
      if (ivStepsInvF == null) {
        missingId = "ivStepsInvF";
        break missingId;
      }

      id = R.id.layout_top_0011_view;
      ConstraintLayout layoutTop0011View = rootView.findViewById(id);
      if (layoutTop0011View == null) {
        missingId = "layoutTop0011View";
        break missingId;
      }

      id = R.id.layout_top_bar_InviteFriends;
      ConstraintLayout layoutTopBarInviteFriends = rootView.findViewById(id);
      if (layoutTopBarInviteFriends == null) {
        missingId = "layoutTopBarInviteFriends";
        break missingId;
      }

      id = R.id.layout_vp_trans_invite_f;
      TransViewPager layoutVpTransInviteF = rootView.findViewById(id);
      if (layoutVpTransInviteF == null) {
        missingId = "layoutVpTransInviteF";
        break missingId;
      }

      // If refresh_invite_act is missing, the five lookups before it succeed, this one sets
      // missingId to refreshInviteAct, and the four text views after it are never searched.
      id = R.id.refresh_invite_act;
      SmartRefreshLayout refreshInviteAct = rootView.findViewById(id);
      if (refreshInviteAct == null) {
        missingId = "refreshInviteAct";
        break missingId;
      }

      id = R.id.tv_my_invite;
      TextView tvMyInvite = rootView.findViewById(id);
      if (tvMyInvite == null) {
        missingId = "tvMyInvite";
        break missingId;
      }

      id = R.id.tv_save_posters_to_invite_friends;
      TextView tvSavePostersToInviteFriends = rootView.findViewById(id);
      if (tvSavePostersToInviteFriends == null) {
        missingId = "tvSavePostersToInviteFriends";
        break missingId;
      }

      id = R.id.tv_to_see_upload_record;
      TextView tvToSeeUploadRecord = rootView.findViewById(id);
      if (tvToSeeUploadRecord == null) {
        missingId = "tvToSeeUploadRecord";
        break missingId;
      }

      id = R.id.tv_upload_pic_invite_friends;
      TextView tvUploadPicInviteFriends = rootView.findViewById(id);
      if (tvUploadPicInviteFriends == null) {
        missingId = "tvUploadPicInviteFriends";
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout root is not a
      // QMUIWindowInsetLayout.
      return new ActivityInviteFriendsLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftInviteFriends, ivStepsInvF, layoutTop0011View, layoutTopBarInviteFriends,
          layoutVpTransInviteF, refreshInviteAct, tvMyInvite, tvSavePostersToInviteFriends,
          tvToSeeUploadRecord, tvUploadPicInviteFriends);
    }
    // Only a break reaches here; the message ends with a field name such as
    // tvUploadPicInviteFriends.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
