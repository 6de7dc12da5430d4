/*
 * Binds the activity_play_video_layout layout, which holds a StandardGSYVideoPlayer from the
 * GSYVideoPlayer library alongside two ImageViews and a ConstraintLayout, to typed fields.
 * Inflation goes through bind, which checks each id in order and throws on the first one absent,
 * so a returned instance always has all four views.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityPlayVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Typed as the player class itself, so callers reach its playback methods without a cast; bind
   * assigns the found view to this type, so a view with this id of another class fails with
   * ClassCastException there.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayerWorksDetail;

  @NonNull
  public final ImageView ivBkVideoPAct;

  @NonNull
  public final ImageView ivLeftBkVideoPAct;

  @NonNull
  public final ConstraintLayout layoutVideoBkVideoPAct;

  private ActivityPlayVideoLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayerWorksDetail, @NonNull ImageView ivBkVideoPAct,
      @NonNull ImageView ivLeftBkVideoPAct, @NonNull ConstraintLayout layoutVideoBkVideoPAct) {
    this.rootView = rootView;
    this.detailPlayerWorksDetail = detailPlayerWorksDetail;
    this.ivBkVideoPAct = ivBkVideoPAct;
    this.ivLeftBkVideoPAct = ivLeftBkVideoPAct;
    this.layoutVideoBkVideoPAct = layoutVideoBkVideoPAct;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always receives the inflated root itself; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_play_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // If detail_player_works_detail is absent, id still equals it at the break and the message
      // reads Missing required view with ID:
      // com.selvilia.ht_student:id/detail_player_works_detail.
      id = R.id.detail_player_works_detail;
      StandardGSYVideoPlayer detailPlayerWorksDetail = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayerWorksDetail == null) {
        break missingId;
      }

      id = R.id.iv_bk_video_p_act;
      ImageView ivBkVideoPAct = ViewBindings.findChildViewById(rootView, id);
      if (ivBkVideoPAct == null) {
        break missingId;
      }

      id = R.id.iv_left_bk_video_p_act;
      ImageView ivLeftBkVideoPAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBkVideoPAct == null) {
        break missingId;
      }

      id = R.id.layout_video_bk_video_p_act;
      ConstraintLayout layoutVideoBkVideoPAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoBkVideoPAct == null) {
        break missingId;
      }

      return new ActivityPlayVideoLayoutBinding((QMUIWindowInsetLayout) rootView,
          detailPlayerWorksDetail, ivBkVideoPAct, ivLeftBkVideoPAct, layoutVideoBkVideoPAct);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
