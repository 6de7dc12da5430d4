/*
 * Holds typed references to the eighteen child views of R.layout.activity_home_work_editor_layout,
 * under a QMUIWindowInsetLayout root, so callers need no lookups of their own. The static inflate
 * overloads turn the layout into a view tree and pass its root to bind. bind looks up every
 * required child id in a fixed order and either builds the binding or throws. Once an instance
 * exists, every public field points at a view found under the same root, and getRoot hands back
 * that root. The object keeps no state beyond these final references.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Instances come only from bind, because the constructor is private, so the three static methods
 * are the only ways to obtain one.
 */
public final class ActivityHomeWorkEditorLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as QMUIWindowInsetLayout because bind casts the root to that class; it
   * is reachable only through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText etInputHomeWorkContent;

  @NonNull
  public final ImageView ivBtAudio;

  @NonNull
  public final ImageView ivBtImage;

  @NonNull
  public final ImageView ivBtVideo;

  @NonNull
  public final ImageView ivLeftHomeWorkDetailAct;

  @NonNull
  public final ConstraintLayout layoutTopBarChangePwdAct;

  @NonNull
  public final RecyclerView recyclerAudioHomeWorkEdit;

  @NonNull
  public final RecyclerView recyclerImgHomeWorkEdit;

  @NonNull
  public final RecyclerView recyclerVideoHomeWorkEdit;

  @NonNull
  public final TextView tvEndTimeHW;

  @NonNull
  public final TextView tvHomeWorkNameItem;

  @NonNull
  public final TextView tvHomeWorkTeacherItem;

  @NonNull
  public final TextView tvStartTimeHW;

  @NonNull
  public final TextView tvSubmitHWEditorAct;

  @NonNull
  public final TextView tvTitleHwEditor;

  @NonNull
  public final LinearLayout viewLine01089;

  @NonNull
  public final View viewRound01;

  @NonNull
  public final View viewRound02;

  /**
   * Parameters come in the same order bind passes them; the constructor checks nothing itself and
   * relies on bind having found each view.
   */
  private ActivityHomeWorkEditorLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText etInputHomeWorkContent, @NonNull ImageView ivBtAudio,
      @NonNull ImageView ivBtImage, @NonNull ImageView ivBtVideo,
      @NonNull ImageView ivLeftHomeWorkDetailAct, @NonNull ConstraintLayout layoutTopBarChangePwdAct,
      @NonNull RecyclerView recyclerAudioHomeWorkEdit,
      @NonNull RecyclerView recyclerImgHomeWorkEdit,
      @NonNull RecyclerView recyclerVideoHomeWorkEdit, @NonNull TextView tvEndTimeHW,
      @NonNull TextView tvHomeWorkNameItem, @NonNull TextView tvHomeWorkTeacherItem,
      @NonNull TextView tvStartTimeHW, @NonNull TextView tvSubmitHWEditorAct,
      @NonNull TextView tvTitleHwEditor, @NonNull LinearLayout viewLine01089,
      @NonNull View viewRound01, @NonNull View viewRound02) {
    this.rootView = rootView;
    this.etInputHomeWorkContent = etInputHomeWorkContent;
    this.ivBtAudio = ivBtAudio;
    this.ivBtImage = ivBtImage;
    this.ivBtVideo = ivBtVideo;
    this.ivLeftHomeWorkDetailAct = ivLeftHomeWorkDetailAct;
    this.layoutTopBarChangePwdAct = layoutTopBarChangePwdAct;
    this.recyclerAudioHomeWorkEdit = recyclerAudioHomeWorkEdit;
    this.recyclerImgHomeWorkEdit = recyclerImgHomeWorkEdit;
    this.recyclerVideoHomeWorkEdit = recyclerVideoHomeWorkEdit;
    this.tvEndTimeHW = tvEndTimeHW;
    this.tvHomeWorkNameItem = tvHomeWorkNameItem;
    this.tvHomeWorkTeacherItem = tvHomeWorkTeacherItem;
    this.tvStartTimeHW = tvStartTimeHW;
    this.tvSubmitHWEditorAct = tvSubmitHWEditorAct;
    this.tvTitleHwEditor = tvTitleHwEditor;
    this.viewLine01089 = viewLine01089;
    this.viewRound01 = viewRound01;
    this.viewRound02 = viewRound02;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; parent is still
    // passed so the XML root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_home_work_editor_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkEditorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup comes back null it still holds the id
    // that failed at the moment the labelled block is left.
    missingId: {
      id = R.id.et_input_home_work_content;
      // findChildViewById searches below rootView and returns null rather than throwing when no
      // view carries the id; a view that has the id but is not an EditText makes this assignment
      // throw ClassCastException instead of taking the break.
      EditText etInputHomeWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputHomeWorkContent == null) {
        break missingId;
      }

      id = R.id.iv_bt_audio;
      ImageView ivBtAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivBtAudio == null) {
        break missingId;
      }

      id = R.id.iv_bt_image;
      ImageView ivBtImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBtImage == null) {
        break missingId;
      }

      id = R.id.iv_bt_video;
      ImageView ivBtVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivBtVideo == null) {
        break missingId;
      }

      id = R.id.iv_left_home_work_detail_act;
      ImageView ivLeftHomeWorkDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHomeWorkDetailAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_change_pwd_act;
      ConstraintLayout layoutTopBarChangePwdAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarChangePwdAct == null) {
        break missingId;
      }

      id = R.id.recycler_audio_home_work_edit;
      RecyclerView recyclerAudioHomeWorkEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudioHomeWorkEdit == null) {
        break missingId;
      }

      id = R.id.recycler_img_home_work_edit;
      RecyclerView recyclerImgHomeWorkEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgHomeWorkEdit == null) {
        break missingId;
      }

      id = R.id.recycler_video_home_work_edit;
      RecyclerView recyclerVideoHomeWorkEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoHomeWorkEdit == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the first missing id wins: if tv_end_time_h_w and
      // view_round_02 were both absent, the break here would fire and the message would name
      // tv_end_time_h_w.
      id = R.id.tv_end_time_h_w;
      TextView tvEndTimeHW = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHW == null) {
        break missingId;
      }

      id = R.id.tv_home_work_name_item;
      TextView tvHomeWorkNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkNameItem == null) {
        break missingId;
      }

      id = R.id.tv_home_work_teacher_item;
      TextView tvHomeWorkTeacherItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTeacherItem == null) {
        break missingId;
      }

      id = R.id.tv_start_time_h_w;
      TextView tvStartTimeHW = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeHW == null) {
        break missingId;
      }

      id = R.id.tv_submit_h_w_editor_act;
      TextView tvSubmitHWEditorAct = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitHWEditorAct == null) {
        break missingId;
      }

      id = R.id.tv_title_hw_editor;
      TextView tvTitleHwEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHwEditor == null) {
        break missingId;
      }

      id = R.id.view_line_01089;
      LinearLayout viewLine01089 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01089 == null) {
        break missingId;
      }

      id = R.id.view_round_01;
      View viewRound01 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound01 == null) {
        break missingId;
      }

      id = R.id.view_round_02;
      View viewRound02 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound02 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast here, so a wrong root
      // type shows up only after every child was found.
      return new ActivityHomeWorkEditorLayoutBinding((QMUIWindowInsetLayout) rootView,
          etInputHomeWorkContent, ivBtAudio, ivBtImage, ivBtVideo, ivLeftHomeWorkDetailAct,
          layoutTopBarChangePwdAct, recyclerAudioHomeWorkEdit, recyclerImgHomeWorkEdit,
          recyclerVideoHomeWorkEdit, tvEndTimeHW, tvHomeWorkNameItem, tvHomeWorkTeacherItem,
          tvStartTimeHW, tvSubmitHWEditorAct, tvTitleHwEditor, viewLine01089, viewRound01,
          viewRound02);
    }
    // Reached only through break missingId. It turns the numeric id into its full resource name,
    // for example com.selvilia.ht_student:id/view_round_02, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; the caller gets the exception instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
