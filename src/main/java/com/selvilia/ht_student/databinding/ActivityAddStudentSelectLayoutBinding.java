/*
 * Holds typed references to the views of the activity_add_student_select_layout resource so
 * callers reach them without repeated lookups. inflate builds the tree and hands its root to bind.
 * bind can also be called on a root inflated elsewhere. bind looks up ten required children in a
 * fixed order. It either builds the immutable holder or throws, naming the first view it could not
 * find.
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

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind and always point at one tree.
 */
public final class ActivityAddStudentSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftSelectSt;

  @NonNull
  public final ImageView ivNewStAdd;

  @NonNull
  public final ImageView ivOldStAdd;

  @NonNull
  public final LinearLayout layoutPrecessLineB;

  @NonNull
  public final ConstraintLayout layoutProcessAddSt;

  @NonNull
  public final ConstraintLayout layoutTopBarSelectSt;

  @NonNull
  public final TextView tvStart01;

  @NonNull
  public final TextView tvStart1AddSt;

  @NonNull
  public final View viewDw01;

  @NonNull
  public final View viewDw02;

  private ActivityAddStudentSelectLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftSelectSt, @NonNull ImageView ivNewStAdd,
      @NonNull ImageView ivOldStAdd, @NonNull LinearLayout layoutPrecessLineB,
      @NonNull ConstraintLayout layoutProcessAddSt, @NonNull ConstraintLayout layoutTopBarSelectSt,
      @NonNull TextView tvStart01, @NonNull TextView tvStart1AddSt, @NonNull View viewDw01,
      @NonNull View viewDw02) {
    this.rootView = rootView;
    this.ivLeftSelectSt = ivLeftSelectSt;
    this.ivNewStAdd = ivNewStAdd;
    this.ivOldStAdd = ivOldStAdd;
    this.layoutPrecessLineB = layoutPrecessLineB;
    this.layoutProcessAddSt = layoutProcessAddSt;
    this.layoutTopBarSelectSt = layoutTopBarSelectSt;
    this.tvStart01 = tvStart01;
    this.tvStart1AddSt = tvStart1AddSt;
    this.viewDw01 = viewDw01;
    this.viewDw02 = viewDw02;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStudentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere;
    // the caller places getRoot itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStudentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies the root's layout
    // parameters and bind receives the layout root, not the parent; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_student_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStudentSelectLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it holding the field name of
    // the view that came back null; a full pass returns and never reaches the throw.
    missingId: {
      missingId = "ivLeftSelectSt";
      ImageView ivLeftSelectSt = rootView.findViewById(R.id.iv_left_select_st);
      if (ivLeftSelectSt == null) {
        break missingId;
      }

      missingId = "ivNewStAdd";
      ImageView ivNewStAdd = rootView.findViewById(R.id.iv_new_st_add);
      if (ivNewStAdd == null) {
        break missingId;
      }

      missingId = "ivOldStAdd";
      ImageView ivOldStAdd = rootView.findViewById(R.id.iv_old_st_add);
      if (ivOldStAdd == null) {
        break missingId;
      }

      missingId = "layoutPrecessLineB";
      LinearLayout layoutPrecessLineB = rootView.findViewById(R.id.layout_precess_line_b);
      if (layoutPrecessLineB == null) {
        break missingId;
      }

      missingId = "layoutProcessAddSt";
      ConstraintLayout layoutProcessAddSt = rootView.findViewById(R.id.layout_process_add_st);
      if (layoutProcessAddSt == null) {
        break missingId;
      }

      missingId = "layoutTopBarSelectSt";
      ConstraintLayout layoutTopBarSelectSt = rootView.findViewById(R.id.layout_top_bar_select_st);
      if (layoutTopBarSelectSt == null) {
        break missingId;
      }

      missingId = "tvStart01";
      TextView tvStart01 = rootView.findViewById(R.id.tv_start_01);
      if (tvStart01 == null) {
        break missingId;
      }

      missingId = "tvStart1AddSt";
      TextView tvStart1AddSt = rootView.findViewById(R.id.tv_start_1_add_st);
      if (tvStart1AddSt == null) {
        break missingId;
      }

      missingId = "viewDw01";
      View viewDw01 = rootView.findViewById(R.id.view_dw_01);
      if (viewDw01 == null) {
        break missingId;
      }

      missingId = "viewDw02";
      View viewDw02 = rootView.findViewById(R.id.view_dw_02);
      if (viewDw02 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a QMUIWindowInsetLayout; any other root fails here
      // with a ClassCastException, after all ten lookups succeed.
      return new ActivityAddStudentSelectLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftSelectSt, ivNewStAdd, ivOldStAdd, layoutPrecessLineB, layoutProcessAddSt,
          layoutTopBarSelectSt, tvStart01, tvStart1AddSt, viewDw01, viewDw02);
    }
    // Reached only through a break; if iv_new_st_add is absent, the message ends with ivNewStAdd,
    // the field name rather than the resource id, and later views go unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
