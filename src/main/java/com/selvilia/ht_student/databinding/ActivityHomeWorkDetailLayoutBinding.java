/*
 * Binds the views of the activity_home_work_detail_layout resource to typed, final fields so
 * callers avoid repeated id lookups and casts. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves every required child by id in a fixed order and builds the
 * object through the private constructor only when all of them are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find. After construction the object
 * holds no changing state; its fields are assigned once and never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. Obtain
 * instances only through inflate or bind, because the constructor is private.
 */
public final class ActivityHomeWorkDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast that bind applies to the
   * root view before construction.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout boxHomeWorkDetail;

  /**
   * The two CardView fields pair with the "Answer" and "Examines" suffixes used by the
   * RecyclerView and TextView fields below. Each card is a separate reference, so showing or
   * hiding one does not affect the other.
   */
  @NonNull
  public final CardView cardViewHwAnswer;

  @NonNull
  public final CardView cardViewHwExamines;

  @NonNull
  public final ImageView ivHomeWorkScoreIcon;

  @NonNull
  public final ImageView ivLeftHomeWorkDetailAct;

  @NonNull
  public final ImageView ivStudentHeadHwDetailAnswer;

  @NonNull
  public final LinearLayout layoutHw;

  /**
   * The RecyclerView fields form families by media prefix (Audio, H5, Img, Office, Video) and by
   * suffix (none, Answer, Examines). H5 has no Answer variant, so code that loops over the media
   * families for the Answer section must skip H5.
   */
  @NonNull
  public final RecyclerView recyclerAudioHomeWorkDetail;

  @NonNull
  public final RecyclerView recyclerAudioHomeWorkDetailAnswer;

  @NonNull
  public final RecyclerView recyclerAudioHomeWorkDetailExamines;

  @NonNull
  public final RecyclerView recyclerH5HomeWorkDetail;

  @NonNull
  public final RecyclerView recyclerH5HomeWorkDetailExamines;

  @NonNull
  public final RecyclerView recyclerImgHomeWorkDetail;

  @NonNull
  public final RecyclerView recyclerImgHomeWorkDetailAnswer;

  @NonNull
  public final RecyclerView recyclerImgHomeWorkDetailExamines;

  @NonNull
  public final RecyclerView recyclerOfficeHomeWorkDetail;

  @NonNull
  public final RecyclerView recyclerOfficeHomeWorkDetailAnswer;

  @NonNull
  public final RecyclerView recyclerOfficeHomeWorkDetailExamines;

  @NonNull
  public final RecyclerView recyclerVideoHomeWorkDetail;

  @NonNull
  public final RecyclerView recyclerVideoHomeWorkDetailAnswer;

  @NonNull
  public final RecyclerView recyclerVideoHomeWorkDetailExamines;

  /**
   * Each TextView field is non-null after bind succeeds, so callers can set text on it without a
   * null check.
   */
  @NonNull
  public final TextView tvCorrectionHWDetailAnswer;

  @NonNull
  public final TextView tvEndTimeHWDetail;

  @NonNull
  public final TextView tvHomeWorkContent;

  @NonNull
  public final TextView tvHomeWorkContentAnswer;

  @NonNull
  public final TextView tvHomeWorkContentExamines;

  @NonNull
  public final TextView tvHomeWorkCorrectionAnswer;

  @NonNull
  public final TextView tvHomeWorkDetailCourseItem;

  @NonNull
  public final TextView tvHomeWorkDetailNameItem;

  @NonNull
  public final TextView tvHomeWorkDetailTeacherItem;

  @NonNull
  public final TextView tvHomeWorkStatusItem;

  @NonNull
  public final TextView tvHomeWorkTimeAnswer;

  @NonNull
  public final TextView tvHomeWorkTimeOrScoreAnswer;

  @NonNull
  public final TextView tvHomeWorkTimeOrScoreExamines;

  @NonNull
  public final TextView tvHomeWorkTitleAnswer;

  @NonNull
  public final TextView tvHomeWorkTitleExamines;

  @NonNull
  public final TextView tvStartTimeHWDetail;

  @NonNull
  public final TextView tvStudentNickNameHwdAnswer;

  @NonNull
  public final TextView tvSwitchHw;

  @NonNull
  public final TextView tvToEditorHomeWorkAct;

  @NonNull
  public final TextView tvUpdateHWDetail;

  /**
   * Declared as a LinearLayout, so the view under view_line_01089 must be a LinearLayout or a
   * subclass. A plain View in the layout would fail the cast when bind assigns it.
   */
  @NonNull
  public final LinearLayout viewLine01089;

  /**
   * viewRound01 and viewRound02 are typed only as View, so any widget type under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewRound01;

  @NonNull
  public final View viewRound02;

  private ActivityHomeWorkDetailLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout boxHomeWorkDetail, @NonNull CardView cardViewHwAnswer,
      @NonNull CardView cardViewHwExamines, @NonNull ImageView ivHomeWorkScoreIcon,
      @NonNull ImageView ivLeftHomeWorkDetailAct,
      @NonNull ImageView ivStudentHeadHwDetailAnswer, @NonNull LinearLayout layoutHw,
      @NonNull RecyclerView recyclerAudioHomeWorkDetail,
      @NonNull RecyclerView recyclerAudioHomeWorkDetailAnswer,
      @NonNull RecyclerView recyclerAudioHomeWorkDetailExamines,
      @NonNull RecyclerView recyclerH5HomeWorkDetail,
      @NonNull RecyclerView recyclerH5HomeWorkDetailExamines,
      @NonNull RecyclerView recyclerImgHomeWorkDetail,
      @NonNull RecyclerView recyclerImgHomeWorkDetailAnswer,
      @NonNull RecyclerView recyclerImgHomeWorkDetailExamines,
      @NonNull RecyclerView recyclerOfficeHomeWorkDetail,
      @NonNull RecyclerView recyclerOfficeHomeWorkDetailAnswer,
      @NonNull RecyclerView recyclerOfficeHomeWorkDetailExamines,
      @NonNull RecyclerView recyclerVideoHomeWorkDetail,
      @NonNull RecyclerView recyclerVideoHomeWorkDetailAnswer,
      @NonNull RecyclerView recyclerVideoHomeWorkDetailExamines,
      @NonNull TextView tvCorrectionHWDetailAnswer, @NonNull TextView tvEndTimeHWDetail,
      @NonNull TextView tvHomeWorkContent, @NonNull TextView tvHomeWorkContentAnswer,
      @NonNull TextView tvHomeWorkContentExamines, @NonNull TextView tvHomeWorkCorrectionAnswer,
      @NonNull TextView tvHomeWorkDetailCourseItem, @NonNull TextView tvHomeWorkDetailNameItem,
      @NonNull TextView tvHomeWorkDetailTeacherItem, @NonNull TextView tvHomeWorkStatusItem,
      @NonNull TextView tvHomeWorkTimeAnswer, @NonNull TextView tvHomeWorkTimeOrScoreAnswer,
      @NonNull TextView tvHomeWorkTimeOrScoreExamines, @NonNull TextView tvHomeWorkTitleAnswer,
      @NonNull TextView tvHomeWorkTitleExamines, @NonNull TextView tvStartTimeHWDetail,
      @NonNull TextView tvStudentNickNameHwdAnswer, @NonNull TextView tvSwitchHw,
      @NonNull TextView tvToEditorHomeWorkAct, @NonNull TextView tvUpdateHWDetail,
      @NonNull LinearLayout viewLine01089, @NonNull View viewRound01, @NonNull View viewRound02) {
    // Plain assignments in parameter order. If a field is added, it needs a parameter here, a
    // lookup in bind and an argument in the call at the end of bind.
    this.rootView = rootView;
    this.boxHomeWorkDetail = boxHomeWorkDetail;
    this.cardViewHwAnswer = cardViewHwAnswer;
    this.cardViewHwExamines = cardViewHwExamines;
    this.ivHomeWorkScoreIcon = ivHomeWorkScoreIcon;
    this.ivLeftHomeWorkDetailAct = ivLeftHomeWorkDetailAct;
    this.ivStudentHeadHwDetailAnswer = ivStudentHeadHwDetailAnswer;
    this.layoutHw = layoutHw;
    this.recyclerAudioHomeWorkDetail = recyclerAudioHomeWorkDetail;
    this.recyclerAudioHomeWorkDetailAnswer = recyclerAudioHomeWorkDetailAnswer;
    this.recyclerAudioHomeWorkDetailExamines = recyclerAudioHomeWorkDetailExamines;
    this.recyclerH5HomeWorkDetail = recyclerH5HomeWorkDetail;
    this.recyclerH5HomeWorkDetailExamines = recyclerH5HomeWorkDetailExamines;
    this.recyclerImgHomeWorkDetail = recyclerImgHomeWorkDetail;
    this.recyclerImgHomeWorkDetailAnswer = recyclerImgHomeWorkDetailAnswer;
    this.recyclerImgHomeWorkDetailExamines = recyclerImgHomeWorkDetailExamines;
    this.recyclerOfficeHomeWorkDetail = recyclerOfficeHomeWorkDetail;
    this.recyclerOfficeHomeWorkDetailAnswer = recyclerOfficeHomeWorkDetailAnswer;
    this.recyclerOfficeHomeWorkDetailExamines = recyclerOfficeHomeWorkDetailExamines;
    this.recyclerVideoHomeWorkDetail = recyclerVideoHomeWorkDetail;
    this.recyclerVideoHomeWorkDetailAnswer = recyclerVideoHomeWorkDetailAnswer;
    this.recyclerVideoHomeWorkDetailExamines = recyclerVideoHomeWorkDetailExamines;
    this.tvCorrectionHWDetailAnswer = tvCorrectionHWDetailAnswer;
    this.tvEndTimeHWDetail = tvEndTimeHWDetail;
    this.tvHomeWorkContent = tvHomeWorkContent;
    this.tvHomeWorkContentAnswer = tvHomeWorkContentAnswer;
    this.tvHomeWorkContentExamines = tvHomeWorkContentExamines;
    this.tvHomeWorkCorrectionAnswer = tvHomeWorkCorrectionAnswer;
    this.tvHomeWorkDetailCourseItem = tvHomeWorkDetailCourseItem;
    this.tvHomeWorkDetailNameItem = tvHomeWorkDetailNameItem;
    this.tvHomeWorkDetailTeacherItem = tvHomeWorkDetailTeacherItem;
    this.tvHomeWorkStatusItem = tvHomeWorkStatusItem;
    this.tvHomeWorkTimeAnswer = tvHomeWorkTimeAnswer;
    this.tvHomeWorkTimeOrScoreAnswer = tvHomeWorkTimeOrScoreAnswer;
    this.tvHomeWorkTimeOrScoreExamines = tvHomeWorkTimeOrScoreExamines;
    this.tvHomeWorkTitleAnswer = tvHomeWorkTitleAnswer;
    this.tvHomeWorkTitleExamines = tvHomeWorkTitleExamines;
    this.tvStartTimeHWDetail = tvStartTimeHWDetail;
    this.tvStudentNickNameHwdAnswer = tvStudentNickNameHwdAnswer;
    this.tvSwitchHw = tvSwitchHw;
    this.tvToEditorHomeWorkAct = tvToEditorHomeWorkAct;
    this.tvUpdateHWDetail = tvUpdateHWDetail;
    this.viewLine01089 = viewLine01089;
    this.viewRound01 = viewRound01;
    this.viewRound02 = viewRound02;
  }

  /**
   * Narrows the ViewBinding return type to QMUIWindowInsetLayout, so callers can use that layout's
   * API without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. Without a parent,
   * LayoutInflater ignores the root element's layout parameters, which suits a root passed
   * straight to setContentView.
   */
  @NonNull
  public static ActivityHomeWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityHomeWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With
    // attachToRoot true, LayoutInflater would return the parent instead of the layout root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_home_work_detail_layout, parent, false);
    // Attaches by hand after inflation, so root stays the layout's own root whichever way
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated and pre-existing view trees go through the same missing-view
    // check.
    return bind(root);
  }

  /**
   * Can bind a view tree that already exists, such as one set on the activity elsewhere. Each call
   * repeats all the lookups, so callers should keep the returned object rather than calling bind
   * over and over.
   */
  @NonNull
  public static ActivityHomeWorkDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. It is declared outside the labeled block so that,
    // after a break, the code below can still read which id failed.
    int id;
    // A labeled block instead of nested ifs. Every failed lookup jumps to the code after the
    // block, skipping the return, so exactly one exit path throws.
    missingId: {
      // Lookups run in the constructor's parameter order, which is alphabetical by field name. If
      // several views are missing, only the first in this order is reported. For example, if both
      // layout_hw and tv_switch_hw are absent, the message names layout_hw.
      id = R.id.box_home_work_detail;
      // findChildViewById is generic, so the view it finds is cast to the local's declared type on
      // assignment. A view of the wrong class under this id fails with ClassCastException rather
      // than the NullPointerException below.
      LinearLayout boxHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView, usually because a layout
      // variant leaves it out.
      if (boxHomeWorkDetail == null) {
        break missingId;
      }

      id = R.id.card_view_hw_answer;
      CardView cardViewHwAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHwAnswer == null) {
        break missingId;
      }

      id = R.id.card_view_hw_examines;
      CardView cardViewHwExamines = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHwExamines == null) {
        break missingId;
      }

      id = R.id.iv_home_work_score_icon;
      ImageView ivHomeWorkScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWorkScoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_home_work_detail_act;
      ImageView ivLeftHomeWorkDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHomeWorkDetailAct == null) {
        break missingId;
      }

      id = R.id.iv_student_head_hw_detail_answer;
      ImageView ivStudentHeadHwDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentHeadHwDetailAnswer == null) {
        break missingId;
      }

      id = R.id.layout_hw;
      LinearLayout layoutHw = ViewBindings.findChildViewById(rootView, id);
      if (layoutHw == null) {
        break missingId;
      }

      // The first RecyclerView lookup. From here to the last recycler the order is media prefix
      // first, then suffix, matching the field declarations.
      id = R.id.recycler_audio_home_work_detail;
      RecyclerView recyclerAudioHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudioHomeWorkDetail == null) {
        break missingId;
      }

      id = R.id.recycler_audio_home_work_detail_answer;
      RecyclerView recyclerAudioHomeWorkDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudioHomeWorkDetailAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_audio_home_work_detail_examines;
      RecyclerView recyclerAudioHomeWorkDetailExamines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudioHomeWorkDetailExamines == null) {
        break missingId;
      }

      id = R.id.recycler_h5_home_work_detail;
      RecyclerView recyclerH5HomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerH5HomeWorkDetail == null) {
        break missingId;
      }

      // Only an Examines variant follows the base H5 lookup; no H5 Answer id is resolved.
      id = R.id.recycler_h5_home_work_detail_examines;
      RecyclerView recyclerH5HomeWorkDetailExamines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerH5HomeWorkDetailExamines == null) {
        break missingId;
      }

      id = R.id.recycler_img_home_work_detail;
      RecyclerView recyclerImgHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgHomeWorkDetail == null) {
        break missingId;
      }

      id = R.id.recycler_img_home_work_detail_answer;
      RecyclerView recyclerImgHomeWorkDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgHomeWorkDetailAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_img_home_work_detail_examines;
      RecyclerView recyclerImgHomeWorkDetailExamines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgHomeWorkDetailExamines == null) {
        break missingId;
      }

      id = R.id.recycler_office_home_work_detail;
      RecyclerView recyclerOfficeHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfficeHomeWorkDetail == null) {
        break missingId;
      }

      id = R.id.recycler_office_home_work_detail_answer;
      RecyclerView recyclerOfficeHomeWorkDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfficeHomeWorkDetailAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_office_home_work_detail_examines;
      RecyclerView recyclerOfficeHomeWorkDetailExamines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOfficeHomeWorkDetailExamines == null) {
        break missingId;
      }

      id = R.id.recycler_video_home_work_detail;
      RecyclerView recyclerVideoHomeWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoHomeWorkDetail == null) {
        break missingId;
      }

      id = R.id.recycler_video_home_work_detail_answer;
      RecyclerView recyclerVideoHomeWorkDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoHomeWorkDetailAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_video_home_work_detail_examines;
      RecyclerView recyclerVideoHomeWorkDetailExamines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideoHomeWorkDetailExamines == null) {
        break missingId;
      }

      // The TextView lookups start here and continue in alphabetical order through
      // tv_update_h_w_detail. Adding a TextView out of this order does not break the binding; it
      // only changes which id is reported first when several are missing.
      id = R.id.tv_correction_h_w_detail_answer;
      TextView tvCorrectionHWDetailAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectionHWDetailAnswer == null) {
        break missingId;
      }

      id = R.id.tv_end_time_h_w_detail;
      TextView tvEndTimeHWDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHWDetail == null) {
        break missingId;
      }

      id = R.id.tv_home_work_content;
      TextView tvHomeWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkContent == null) {
        break missingId;
      }

      id = R.id.tv_home_work_content_answer;
      TextView tvHomeWorkContentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkContentAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_content_examines;
      TextView tvHomeWorkContentExamines = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkContentExamines == null) {
        break missingId;
      }

      id = R.id.tv_home_work_correction_answer;
      TextView tvHomeWorkCorrectionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkCorrectionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_detail_course_item;
      TextView tvHomeWorkDetailCourseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkDetailCourseItem == null) {
        break missingId;
      }

      id = R.id.tv_home_work_detail_name_item;
      TextView tvHomeWorkDetailNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkDetailNameItem == null) {
        break missingId;
      }

      id = R.id.tv_home_work_detail_teacher_item;
      TextView tvHomeWorkDetailTeacherItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkDetailTeacherItem == null) {
        break missingId;
      }

      id = R.id.tv_home_work_status_item;
      TextView tvHomeWorkStatusItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkStatusItem == null) {
        break missingId;
      }

      id = R.id.tv_home_work_time_answer;
      TextView tvHomeWorkTimeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTimeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_time_or_score_answer;
      TextView tvHomeWorkTimeOrScoreAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTimeOrScoreAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_time_or_score_examines;
      TextView tvHomeWorkTimeOrScoreExamines = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTimeOrScoreExamines == null) {
        break missingId;
      }

      id = R.id.tv_home_work_title_answer;
      TextView tvHomeWorkTitleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTitleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_home_work_title_examines;
      TextView tvHomeWorkTitleExamines = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWorkTitleExamines == null) {
        break missingId;
      }

      id = R.id.tv_start_time_h_w_detail;
      TextView tvStartTimeHWDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeHWDetail == null) {
        break missingId;
      }

      id = R.id.tv_student_nick_name_hwd_answer;
      TextView tvStudentNickNameHwdAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNickNameHwdAnswer == null) {
        break missingId;
      }

      id = R.id.tv_switch_hw;
      TextView tvSwitchHw = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchHw == null) {
        break missingId;
      }

      id = R.id.tv_to_editor_home_work_act;
      TextView tvToEditorHomeWorkAct = ViewBindings.findChildViewById(rootView, id);
      if (tvToEditorHomeWorkAct == null) {
        break missingId;
      }

      id = R.id.tv_update_h_w_detail;
      TextView tvUpdateHWDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHWDetail == null) {
        break missingId;
      }

      // The local type LinearLayout must agree with the field type. Changing one without the other
      // causes a compile error when the constructor is called.
      id = R.id.view_line_01089;
      LinearLayout viewLine01089 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01089 == null) {
        break missingId;
      }

      // Typed as View, so this check fails only when the id is absent, never because of the
      // widget's class.
      id = R.id.view_round_01;
      View viewRound01 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound01 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all required views were found.
      id = R.id.view_round_02;
      View viewRound02 = ViewBindings.findChildViewById(rootView, id);
      if (viewRound02 == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A layout whose root is not a
      // QMUIWindowInsetLayout therefore fails here with ClassCastException, after all the lookups
      // have already succeeded.
      return new ActivityHomeWorkDetailLayoutBinding((QMUIWindowInsetLayout) rootView,
          boxHomeWorkDetail, cardViewHwAnswer, cardViewHwExamines, ivHomeWorkScoreIcon,
          ivLeftHomeWorkDetailAct, ivStudentHeadHwDetailAnswer, layoutHw,
          recyclerAudioHomeWorkDetail, recyclerAudioHomeWorkDetailAnswer,
          recyclerAudioHomeWorkDetailExamines, recyclerH5HomeWorkDetail,
          recyclerH5HomeWorkDetailExamines, recyclerImgHomeWorkDetail,
          recyclerImgHomeWorkDetailAnswer, recyclerImgHomeWorkDetailExamines,
          recyclerOfficeHomeWorkDetail, recyclerOfficeHomeWorkDetailAnswer,
          recyclerOfficeHomeWorkDetailExamines, recyclerVideoHomeWorkDetail,
          recyclerVideoHomeWorkDetailAnswer, recyclerVideoHomeWorkDetailExamines,
          tvCorrectionHWDetailAnswer, tvEndTimeHWDetail, tvHomeWorkContent,
          tvHomeWorkContentAnswer, tvHomeWorkContentExamines, tvHomeWorkCorrectionAnswer,
          tvHomeWorkDetailCourseItem, tvHomeWorkDetailNameItem, tvHomeWorkDetailTeacherItem,
          tvHomeWorkStatusItem, tvHomeWorkTimeAnswer, tvHomeWorkTimeOrScoreAnswer,
          tvHomeWorkTimeOrScoreExamines, tvHomeWorkTitleAnswer, tvHomeWorkTitleExamines,
          tvStartTimeHWDetail, tvStudentNickNameHwdAnswer, tvSwitchHw, tvToEditorHomeWorkAct,
          tvUpdateHWDetail, viewLine01089, viewRound01, viewRound02);
    }
    // Reached only through a break, so id holds the failing id. getResourceName gives the full
    // "package:type/entry" form. For example, a missing layout_hw yields "package:id/layout_hw"
    // with the app package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with a message naming the missing id, instead of returning
    // a binding with null fields that would fail later at an unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
