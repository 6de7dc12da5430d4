/*
 * Binds R.layout.activity_my_book_layout, whose root is a LinearLayout rather than the
 * QMUIWindowInsetLayout of several sibling layouts, to five typed child fields. inflate builds the
 * tree, then bind resolves ids for an ImageView, a ViewPager, a QMUITabSegment, a ConstraintLayout
 * and a TextView in that order. A binding is returned only when all five are found; otherwise the
 * NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public final class ActivityMyBookLayoutBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so getRoot returns a LinearLayout and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBookMyAct;

  /**
   * The pager and tab segment arrive as separate references, and nothing in this class connects
   * them.
   */
  @NonNull
  public final ViewPager layoutMyBookContentViewPager;

  @NonNull
  public final QMUITabSegment layoutMyBookTabSegment;

  @NonNull
  public final ConstraintLayout layoutTopBarCTestAct;

  @NonNull
  public final TextView tvNickNameBookMyAct;

  private ActivityMyBookLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBookMyAct, @NonNull ViewPager layoutMyBookContentViewPager,
      @NonNull QMUITabSegment layoutMyBookTabSegment,
      @NonNull ConstraintLayout layoutTopBarCTestAct, @NonNull TextView tvNickNameBookMyAct) {
    this.rootView = rootView;
    this.ivLeftBookMyAct = ivLeftBookMyAct;
    this.layoutMyBookContentViewPager = layoutMyBookContentViewPager;
    this.layoutMyBookTabSegment = layoutMyBookTabSegment;
    this.layoutTopBarCTestAct = layoutTopBarCTestAct;
    this.tvNickNameBookMyAct = tvNickNameBookMyAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the explicit addView below is the only
    // attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBookLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_left_book_my_act;
      ImageView ivLeftBookMyAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBookMyAct == null) {
        break missingId;
      }

      id = R.id.layout_my_book_contentViewPager;
      ViewPager layoutMyBookContentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyBookContentViewPager == null) {
        break missingId;
      }

      id = R.id.layout_my_book_tabSegment;
      QMUITabSegment layoutMyBookTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyBookTabSegment == null) {
        break missingId;
      }

      // layout_top_bar_c_test_act is looked up fourth; if it and tv_nick_name_book_my_act were
      // both absent, the message would name this one.
      id = R.id.layout_top_bar_c_test_act;
      ConstraintLayout layoutTopBarCTestAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCTestAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_book_my_act;
      TextView tvNickNameBookMyAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameBookMyAct == null) {
        break missingId;
      }

      return new ActivityMyBookLayoutBinding((LinearLayout) rootView, ivLeftBookMyAct,
          layoutMyBookContentViewPager, layoutMyBookTabSegment, layoutTopBarCTestAct,
          tvNickNameBookMyAct);
    }
    // Reached only through break missingId, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
