/*
 * Binds the views of the activity_course_more_layout resource to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up four required children by
 * id and either wraps them with the root in a new instance or throws, naming the first one it
 * could not find. The root must be a QMUIWindowInsetLayout because bind casts to it.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftLearnNowAct;

  @NonNull
  public final RecyclerView recycleCourseMoreAct;

  @NonNull
  public final SmartRefreshLayout refreshCourseMoreAct;

  @NonNull
  public final TextView tvTitleXMore;

  private ActivityCourseMoreLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftLearnNowAct, @NonNull RecyclerView recycleCourseMoreAct,
      @NonNull SmartRefreshLayout refreshCourseMoreAct, @NonNull TextView tvTitleXMore) {
    this.rootView = rootView;
    this.ivLeftLearnNowAct = ivLeftLearnNowAct;
    this.recycleCourseMoreAct = recycleCourseMoreAct;
    this.refreshCourseMoreAct = refreshCourseMoreAct;
    this.tvTitleXMore = tvTitleXMore;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must place
    // it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below; if attachToParent is
    // true, parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_course_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left_learn_now_act;
      ImageView ivLeftLearnNowAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLearnNowAct == null) {
        break missingId;
      }

      id = R.id.recycle_course_more_act;
      RecyclerView recycleCourseMoreAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleCourseMoreAct == null) {
        break missingId;
      }

      id = R.id.refresh_course_more_act;
      SmartRefreshLayout refreshCourseMoreAct = ViewBindings.findChildViewById(rootView, id);
      if (refreshCourseMoreAct == null) {
        break missingId;
      }

      id = R.id.tv_title_x_more;
      TextView tvTitleXMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // QMUIWindowInsetLayout.
      return new ActivityCourseMoreLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftLearnNowAct, recycleCourseMoreAct, refreshCourseMoreAct, tvTitleXMore);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
