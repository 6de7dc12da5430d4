/*
 * Wraps the inflated activity_try_read_layout tree and exposes its nine required child views as
 * typed fields, so callers need no lookups of their own. Both inflate methods build the tree and
 * pass it to bind, and a tree inflated elsewhere can be passed to bind directly. bind finds each
 * child by id, fails on the first one that is absent, and only then calls the private constructor.
 * The root must be a ConstraintLayout, because bind casts it to that type and getRoot returns it
 * as one.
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

/**
 * Every field is final and set once by the constructor, so an instance keeps the same views for
 * its whole life.
 */
public final class ActivityTryReadLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftTryRead;

  @NonNull
  public final ImageView ivRightTryReadAct;

  @NonNull
  public final ConstraintLayout layoutLeftTryReadAct;

  @NonNull
  public final ConstraintLayout layoutTopBarTryRead;

  @NonNull
  public final TextView tvNickNameWaitReadView;

  @NonNull
  public final TextView tvTeacherTryReadAct;

  @NonNull
  public final TextView tvTimeTryReadAct;

  @NonNull
  public final TextView tvTitleTryReadAct;

  @NonNull
  public final TextView tvToLookTryReadAct;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private ActivityTryReadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftTryRead, @NonNull ImageView ivRightTryReadAct,
      @NonNull ConstraintLayout layoutLeftTryReadAct, @NonNull ConstraintLayout layoutTopBarTryRead,
      @NonNull TextView tvNickNameWaitReadView, @NonNull TextView tvTeacherTryReadAct,
      @NonNull TextView tvTimeTryReadAct, @NonNull TextView tvTitleTryReadAct,
      @NonNull TextView tvToLookTryReadAct) {
    this.rootView = rootView;
    this.ivLeftTryRead = ivLeftTryRead;
    this.ivRightTryReadAct = ivRightTryReadAct;
    this.layoutLeftTryReadAct = layoutLeftTryReadAct;
    this.layoutTopBarTryRead = layoutTopBarTryRead;
    this.tvNickNameWaitReadView = tvNickNameWaitReadView;
    this.tvTeacherTryReadAct = tvTeacherTryReadAct;
    this.tvTimeTryReadAct = tvTimeTryReadAct;
    this.tvTitleTryReadAct = tvTitleTryReadAct;
    this.tvToLookTryReadAct = tvToLookTryReadAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent and no attachment, the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit parent without
    // attaching the view. Attachment is done by hand below, so bind works on the same root
    // whichever flag is given.
    View root = inflater.inflate(R.layout.activity_try_read_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    String missingId;
    // break missingId leaves this labelled block and skips the return, so control reaches the
    // throw with missingId naming the view that was being looked up. For example, if
    // iv_left_try_read is found but iv_right_try_read_act is not, the message ends in
    // ivRightTryReadAct.
    missingId: {
      missingId = "ivLeftTryRead";
      ImageView ivLeftTryRead = (ImageView) rootView.findViewById(R.id.iv_left_try_read);
      if (ivLeftTryRead == null) {
        break missingId;
      }

      missingId = "ivRightTryReadAct";
      ImageView ivRightTryReadAct = (ImageView) rootView.findViewById(R.id.iv_right_try_read_act);
      if (ivRightTryReadAct == null) {
        break missingId;
      }

      missingId = "layoutLeftTryReadAct";
      ConstraintLayout layoutLeftTryReadAct = (ConstraintLayout) rootView.findViewById(R.id.layout_left_try_read_act);
      if (layoutLeftTryReadAct == null) {
        break missingId;
      }

      missingId = "layoutTopBarTryRead";
      ConstraintLayout layoutTopBarTryRead = (ConstraintLayout) rootView.findViewById(R.id.layout_top_bar_try_read);
      if (layoutTopBarTryRead == null) {
        break missingId;
      }

      missingId = "tvNickNameWaitReadView";
      // ActivityWaitReadLayoutBinding looks up the same id. findViewById searches only rootView
      // and its descendants, so each binding finds the copy in its own layout.
      TextView tvNickNameWaitReadView = (TextView) rootView.findViewById(R.id.tv_nick_name_wait_read_view);
      if (tvNickNameWaitReadView == null) {
        break missingId;
      }

      missingId = "tvTeacherTryReadAct";
      TextView tvTeacherTryReadAct = (TextView) rootView.findViewById(R.id.tv_teacher_try_read_act);
      if (tvTeacherTryReadAct == null) {
        break missingId;
      }

      missingId = "tvTimeTryReadAct";
      TextView tvTimeTryReadAct = (TextView) rootView.findViewById(R.id.tv_time_try_read_act);
      if (tvTimeTryReadAct == null) {
        break missingId;
      }

      missingId = "tvTitleTryReadAct";
      TextView tvTitleTryReadAct = (TextView) rootView.findViewById(R.id.tv_title_try_read_act);
      if (tvTitleTryReadAct == null) {
        break missingId;
      }

      missingId = "tvToLookTryReadAct";
      TextView tvToLookTryReadAct = (TextView) rootView.findViewById(R.id.tv_to_look_try_read_act);
      if (tvToLookTryReadAct == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ActivityTryReadLayoutBinding((ConstraintLayout) rootView, ivLeftTryRead,
          ivRightTryReadAct, layoutLeftTryReadAct, layoutTopBarTryRead, tvNickNameWaitReadView,
          tvTeacherTryReadAct, tvTimeTryReadAct, tvTitleTryReadAct, tvToLookTryReadAct);
    }
    // The message carries the field name rather than the resource name, for example
    // layoutTopBarTryRead rather than layout_top_bar_try_read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
