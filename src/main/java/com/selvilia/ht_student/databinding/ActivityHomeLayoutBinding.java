/*
 * Binds the home layout's two children, a QMUIViewPager and a QMUITabSegment, to fields under a
 * ConstraintLayout root. inflate builds the tree from activity_home_layout and passes the root to
 * bind. bind looks up main_pages and then main_tabs, and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * 程序首页
 */
public final class ActivityHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 页面容器
   */
  @NonNull
  public final QMUIViewPager mainPages;

  /**
   * 标签栏
   */
  @NonNull
  public final QMUITabSegment mainTabs;

  private ActivityHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIViewPager mainPages, @NonNull QMUITabSegment mainTabs) {
    this.rootView = rootView;
    this.mainPages = mainPages;
    this.mainTabs = mainTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned for bind.
    // Attaching happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // main_pages is checked first, so if both IDs are missing the message names mainPages.
      id = R.id.main_pages;
      QMUIViewPager mainPages = rootView.findViewById(id);
      if (mainPages == null) {
        missingId = "mainPages";
        break missingId;
      }

      id = R.id.main_tabs;
      QMUITabSegment mainTabs = rootView.findViewById(id);
      if (mainTabs == null) {
        missingId = "mainTabs";
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type makes the cast
      // throw ClassCastException.
      return new ActivityHomeLayoutBinding((ConstraintLayout) rootView, mainPages, mainTabs);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
