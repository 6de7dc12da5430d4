/*
 * Gives typed access to the views of one screen layout: a LinearLayout root holding an image view
 * and six text views. inflate builds the view tree from the layout resource, adds it to a parent
 * only on request, and always ends in bind; bind may also wrap a tree inflated elsewhere. bind
 * looks up every required child by id and creates the binding only when all are found, otherwise
 * it throws, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityMyMsgDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftMyMsgDetailAct;

  @NonNull
  public final TextView tvCourseJNameMsgDAct;

  @NonNull
  public final TextView tvLeaveContentMsgDAct;

  @NonNull
  public final TextView tvLeaveTimeJNameMsgDAct;

  @NonNull
  public final TextView tvRightDetailStName;

  @NonNull
  public final TextView tvStudentNameMsgDAct;

  @NonNull
  public final TextView tvTeacherJNameMsgDAct;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMyMsgDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftMyMsgDetailAct, @NonNull TextView tvCourseJNameMsgDAct,
      @NonNull TextView tvLeaveContentMsgDAct, @NonNull TextView tvLeaveTimeJNameMsgDAct,
      @NonNull TextView tvRightDetailStName, @NonNull TextView tvStudentNameMsgDAct,
      @NonNull TextView tvTeacherJNameMsgDAct) {
    this.rootView = rootView;
    this.ivLeftMyMsgDetailAct = ivLeftMyMsgDetailAct;
    this.tvCourseJNameMsgDAct = tvCourseJNameMsgDAct;
    this.tvLeaveContentMsgDAct = tvLeaveContentMsgDAct;
    this.tvLeaveTimeJNameMsgDAct = tvLeaveTimeJNameMsgDAct;
    this.tvRightDetailStName = tvRightDetailStName;
    this.tvStudentNameMsgDAct = tvStudentNameMsgDAct;
    this.tvTeacherJNameMsgDAct = tvTeacherJNameMsgDAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is built without a parent's layout params and left detached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMsgDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is always left
    // to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_msg_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMsgDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.iv_left_my_msg_detail_act;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself; a root that is not a ViewGroup yields null here, so this first id is reported. A
      // view of another class under this id fails the cast with ClassCastException.
      ImageView ivLeftMyMsgDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMyMsgDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_course_j_name_msg_d_act;
      TextView tvCourseJNameMsgDAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseJNameMsgDAct == null) {
        break missingId;
      }

      id = R.id.tv_leave_content_msg_d_act;
      TextView tvLeaveContentMsgDAct = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveContentMsgDAct == null) {
        break missingId;
      }

      id = R.id.tv_leave_time_j_name_msg_d_act;
      TextView tvLeaveTimeJNameMsgDAct = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTimeJNameMsgDAct == null) {
        break missingId;
      }

      id = R.id.tv_right_detail_st_name;
      TextView tvRightDetailStName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDetailStName == null) {
        break missingId;
      }

      id = R.id.tv_student_name_msg_d_act;
      TextView tvStudentNameMsgDAct = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameMsgDAct == null) {
        break missingId;
      }

      id = R.id.tv_teacher_j_name_msg_d_act;
      TextView tvTeacherJNameMsgDAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherJNameMsgDAct == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException for a root that is not
      // a LinearLayout even when every child was found.
      return new ActivityMyMsgDetailLayoutBinding((LinearLayout) rootView, ivLeftMyMsgDetailAct,
          tvCourseJNameMsgDAct, tvLeaveContentMsgDAct, tvLeaveTimeJNameMsgDAct,
          tvRightDetailStName, tvStudentNameMsgDAct, tvTeacherJNameMsgDAct);
    }
    // id still holds the failing lookup: if the first two views exist and
    // tv_leave_content_msg_d_act does not, the message ends with :id/tv_leave_content_msg_d_act
    // and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
