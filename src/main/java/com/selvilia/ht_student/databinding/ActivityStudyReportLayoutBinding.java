/*
 * Binds the activity_study_report_layout views to typed fields. inflate builds the tree, and bind
 * finds the ImageView, ViewPager and QMUITabSegment children by ID. It passes them with the
 * LinearLayout root to the private constructor. A missing child makes bind throw a
 * NullPointerException naming its resource, so a returned binding holds no null fields.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityStudyReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftStudyReportAct;

  @NonNull
  public final ViewPager layoutStudyReportContentViewPager;

  @NonNull
  public final QMUITabSegment layoutStudyReportTabSegment;

  private ActivityStudyReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftStudyReportAct,
      @NonNull ViewPager layoutStudyReportContentViewPager,
      @NonNull QMUITabSegment layoutStudyReportTabSegment) {
    this.rootView = rootView;
    this.ivLeftStudyReportAct = ivLeftStudyReportAct;
    this.layoutStudyReportContentViewPager = layoutStudyReportContentViewPager;
    this.layoutStudyReportTabSegment = layoutStudyReportTabSegment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_study_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's ID; the checks run in field order,
    // so the first absent view is the one reported.
    missingId: {
      id = R.id.iv_left_study_report_act;
      ImageView ivLeftStudyReportAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStudyReportAct == null) {
        break missingId;
      }

      id = R.id.layout_study_report_contentViewPager;
      ViewPager layoutStudyReportContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyReportContentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_study_report_tabSegment;
      QMUITabSegment layoutStudyReportTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudyReportTabSegment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStudyReportLayoutBinding((LinearLayout) rootView, ivLeftStudyReportAct,
          layoutStudyReportContentViewPager, layoutStudyReportTabSegment);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
