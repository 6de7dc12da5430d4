/*
 * Wraps the inflated course introduction layout and keeps a typed reference to the root
 * ConstraintLayout and to each of its twelve child views, so callers need no lookups of their own.
 * Both inflate overloads build the tree from activity_course_introduce_layout and then pass its
 * root to bind. bind can also be called on a view that is already inflated. It finds every child
 * by ID in a fixed order and creates the instance through the private constructor. Binding stops
 * at the first absent child with a NullPointerException naming that field, so a returned binding
 * has every reference non-null.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ultraviewpager.DLViewPage;

/**
 * 课程简介页面的视图绑定
 */
public final class ActivityCourseIntroduceLayoutBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 视频封面
   */
  @NonNull
  public final ImageView ivCoverVideoCourseIntroduce;

  /**
   * 视频图标
   */
  @NonNull
  public final ImageView ivIconVideoCourseIntroduce;

  /**
   * 左侧图标
   */
  @NonNull
  public final ImageView ivLeftCourseIntroduce;

  /**
   * 课程图片
   */
  @NonNull
  public final ImageView ivPicCourseIntroduce;

  /**
   * 顶部区域布局
   */
  @NonNull
  public final RelativeLayout layoutTopCourseIntroduce;

  /**
   * 视频区域布局
   */
  @NonNull
  public final ConstraintLayout layoutVideoCourseIntroduce;

  /**
   * 课程内容
   */
  @NonNull
  public final TextView tvContentCourseIntroduce;

  /**
   * 课程简介
   */
  @NonNull
  public final TextView tvDesCourseIntroduce;

  /**
   * 课程标题
   */
  @NonNull
  public final TextView tvTitleCourseIntroduce;

  /**
   * 视频标题
   */
  @NonNull
  public final TextView tvVideoTitleIntroAct;

  /**
   * 视频播放器
   */
  @NonNull
  public final VideoView videoViewCourseIntroduce;

  /**
   * 轮播控件
   */
  @NonNull
  public final DLViewPage vpTopCourseIntroduce;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * does no checks and only stores the references.
   */
  private ActivityCourseIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoverVideoCourseIntroduce,
      @NonNull ImageView ivIconVideoCourseIntroduce, @NonNull ImageView ivLeftCourseIntroduce,
      @NonNull ImageView ivPicCourseIntroduce,
      @NonNull RelativeLayout layoutTopCourseIntroduce,
      @NonNull ConstraintLayout layoutVideoCourseIntroduce,
      @NonNull TextView tvContentCourseIntroduce, @NonNull TextView tvDesCourseIntroduce,
      @NonNull TextView tvTitleCourseIntroduce, @NonNull TextView tvVideoTitleIntroAct,
      @NonNull VideoView videoViewCourseIntroduce, @NonNull DLViewPage vpTopCourseIntroduce) {
    this.rootView = rootView;
    this.ivCoverVideoCourseIntroduce = ivCoverVideoCourseIntroduce;
    this.ivIconVideoCourseIntroduce = ivIconVideoCourseIntroduce;
    this.ivLeftCourseIntroduce = ivLeftCourseIntroduce;
    this.ivPicCourseIntroduce = ivPicCourseIntroduce;
    this.layoutTopCourseIntroduce = layoutTopCourseIntroduce;
    this.layoutVideoCourseIntroduce = layoutVideoCourseIntroduce;
    this.tvContentCourseIntroduce = tvContentCourseIntroduce;
    this.tvDesCourseIntroduce = tvDesCourseIntroduce;
    this.tvTitleCourseIntroduce = tvTitleCourseIntroduce;
    this.tvVideoTitleIntroAct = tvVideoTitleIntroAct;
    this.videoViewCourseIntroduce = videoViewCourseIntroduce;
    this.vpTopCourseIntroduce = vpTopCourseIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to create layout parameters for
    // the root, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself, which bind needs,
    // rather than the parent. Passing parent still lets the inflater create matching layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_course_introduce_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseIntroduceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    // Each break assigns this just before it, so it always holds a value when the throw after the
    // block runs.
    String missingId;
    // Every lookup either falls through to the next one or breaks out. Only the final return
    // leaves the method normally.
    missingId: {
      // findViewById searches rootView and its descendants. A child with this ID but an
      // incompatible class fails with ClassCastException at the assignment rather than giving
      // null.
      id = R.id.iv_cover_video_course_introduce;
      ImageView ivCoverVideoCourseIntroduce = rootView.findViewById(id);
      if (ivCoverVideoCourseIntroduce == null) {
        missingId = "ivCoverVideoCourseIntroduce";
        break missingId;
      }

      id = R.id.iv_icon_video_course_introduce;
      ImageView ivIconVideoCourseIntroduce = rootView.findViewById(id);
      if (ivIconVideoCourseIntroduce == null) {
        missingId = "ivIconVideoCourseIntroduce";
        break missingId;
      }

      id = R.id.iv_left_course_introduce;
      ImageView ivLeftCourseIntroduce = rootView.findViewById(id);
      if (ivLeftCourseIntroduce == null) {
        missingId = "ivLeftCourseIntroduce";
        break missingId;
      }

      id = R.id.iv_pic_course_introduce;
      ImageView ivPicCourseIntroduce = rootView.findViewById(id);
      if (ivPicCourseIntroduce == null) {
        missingId = "ivPicCourseIntroduce";
        break missingId;
      }

      id = R.id.layout_top_course_introduce;
      RelativeLayout layoutTopCourseIntroduce = rootView.findViewById(id);
      if (layoutTopCourseIntroduce == null) {
        missingId = "layoutTopCourseIntroduce";
        break missingId;
      }

      id = R.id.layout_video_course_introduce;
      ConstraintLayout layoutVideoCourseIntroduce = rootView.findViewById(id);
      if (layoutVideoCourseIntroduce == null) {
        missingId = "layoutVideoCourseIntroduce";
        break missingId;
      }

      id = R.id.tv_content_course_introduce;
      TextView tvContentCourseIntroduce = rootView.findViewById(id);
      if (tvContentCourseIntroduce == null) {
        missingId = "tvContentCourseIntroduce";
        break missingId;
      }

      id = R.id.tv_des_course_introduce;
      TextView tvDesCourseIntroduce = rootView.findViewById(id);
      if (tvDesCourseIntroduce == null) {
        missingId = "tvDesCourseIntroduce";
        break missingId;
      }

      id = R.id.tv_title_course_introduce;
      TextView tvTitleCourseIntroduce = rootView.findViewById(id);
      if (tvTitleCourseIntroduce == null) {
        missingId = "tvTitleCourseIntroduce";
        break missingId;
      }

      id = R.id.tv_video_title_intro_act;
      TextView tvVideoTitleIntroAct = rootView.findViewById(id);
      if (tvVideoTitleIntroAct == null) {
        missingId = "tvVideoTitleIntroAct";
        break missingId;
      }

      id = R.id.video_view_course_introduce;
      VideoView videoViewCourseIntroduce = rootView.findViewById(id);
      if (videoViewCourseIntroduce == null) {
        missingId = "videoViewCourseIntroduce";
        break missingId;
      }

      // This is the last lookup. If, for example, both ivPicCourseIntroduce and
      // vpTopCourseIntroduce are absent, only the earlier ivPicCourseIntroduce is reported.
      id = R.id.vp_top_course_introduce;
      DLViewPage vpTopCourseIntroduce = rootView.findViewById(id);
      if (vpTopCourseIntroduce == null) {
        missingId = "vpTopCourseIntroduce";
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all twelve lookups have passed.
      return new ActivityCourseIntroduceLayoutBinding((ConstraintLayout) rootView,
          ivCoverVideoCourseIntroduce, ivIconVideoCourseIntroduce, ivLeftCourseIntroduce,
          ivPicCourseIntroduce, layoutTopCourseIntroduce, layoutVideoCourseIntroduce,
          tvContentCourseIntroduce, tvDesCourseIntroduce, tvTitleCourseIntroduce,
          tvVideoTitleIntroAct, videoViewCourseIntroduce, vpTopCourseIntroduce);
    }
    // A layout without tv_des_course_introduce ends with a message naming tvDesCourseIntroduce,
    // the Java field name rather than the XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
