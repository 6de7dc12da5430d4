/*
 * Binds the three required views of the activity_order_layout resource, an ImageView, a ViewPager
 * and a QMUITabSegment, to final fields of one object. inflate builds the tree and passes its root
 * to bind. bind looks up each id in turn and throws NullPointerException naming the first one
 * missing; otherwise it builds the instance through the private constructor.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftOrderAct;

  @NonNull
  public final ViewPager layoutOrderContentViewPager;

  @NonNull
  public final QMUITabSegment layoutOrderTabSegment;

  private ActivityOrderLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftOrderAct, @NonNull ViewPager layoutOrderContentViewPager,
      @NonNull QMUITabSegment layoutOrderTabSegment) {
    this.rootView = rootView;
    this.ivLeftOrderAct = ivLeftOrderAct;
    this.layoutOrderContentViewPager = layoutOrderContentViewPager;
    this.layoutOrderTabSegment = layoutOrderTabSegment;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root. Attaching is then done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_left_order_act, layout_order_contentViewPager,
    // layout_order_tabSegment. id keeps the last one tried so the code after the block can name
    // it.
    missingId: {
      id = R.id.iv_left_order_act;
      ImageView ivLeftOrderAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOrderAct == null) {
        break missingId;
      }

      id = R.id.layout_order_contentViewPager;
      ViewPager layoutOrderContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderContentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_order_tabSegment;
      QMUITabSegment layoutOrderTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderTabSegment == null) {
        break missingId;
      }

      // Fails with ClassCastException if the tree's root is not a QMUIWindowInsetLayout.
      return new ActivityOrderLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftOrderAct,
          layoutOrderContentViewPager, layoutOrderTabSegment);
    }
    // Reached only by break. getResourceName turns the numeric id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
