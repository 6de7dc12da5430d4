/*
 * Binds the four child views of R.layout.activity_home_work_layout, among them a ViewPager and a
 * QMUITabSegment, to public final fields of one object. inflate builds the tree and hands its root
 * to bind. bind finds each id under that root in turn and either returns a binding whose fields
 * are all non-null or throws, naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * Has no public constructor; instances are obtained through inflate or bind.
 */
public final class ActivityHomeWorkLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftHomeWorkAct;

  /**
   * The pager and the tab segment are separate fields, and this class does no wiring between them,
   * so any link between tabs and pages is made by whoever uses the binding.
   */
  @NonNull
  public final ViewPager layoutHomeWorkContentViewPager;

  @NonNull
  public final QMUITabSegment layoutHomeWorkTabSegment;

  @NonNull
  public final ConstraintLayout layoutTopBarChangePwdAct;

  private ActivityHomeWorkLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftHomeWorkAct, @NonNull ViewPager layoutHomeWorkContentViewPager,
      @NonNull QMUITabSegment layoutHomeWorkTabSegment,
      @NonNull ConstraintLayout layoutTopBarChangePwdAct) {
    this.rootView = rootView;
    this.ivLeftHomeWorkAct = ivLeftHomeWorkAct;
    this.layoutHomeWorkContentViewPager = layoutHomeWorkContentViewPager;
    this.layoutHomeWorkTabSegment = layoutHomeWorkTabSegment;
    this.layoutTopBarChangePwdAct = layoutTopBarChangePwdAct;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's LayoutParams; attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_work_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id holding
    // the lookup that failed.
    missingId: {
      id = R.id.iv_left_home_work_act;
      ImageView ivLeftHomeWorkAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHomeWorkAct == null) {
        break missingId;
      }

      id = R.id.layout_home_work_contentViewPager;
      ViewPager layoutHomeWorkContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeWorkContentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_home_work_tabSegment;
      QMUITabSegment layoutHomeWorkTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeWorkTabSegment == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_change_pwd_act;
      ConstraintLayout layoutTopBarChangePwdAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarChangePwdAct == null) {
        break missingId;
      }

      return new ActivityHomeWorkLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftHomeWorkAct,
          layoutHomeWorkContentViewPager, layoutHomeWorkTabSegment, layoutTopBarChangePwdAct);
    }
    // Example: with layout_home_work_tabSegment absent, the first two lookups succeed, id is set
    // to that id, and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
