/*
 * Wraps the classification layout's views as final typed fields: a LinearLayout root with an
 * ImageView, two RecyclerViews, a SmartRefreshLayout and two TextViews. Callers reach it through
 * either inflate overload or by calling bind on an existing view; every path ends in bind, which
 * looks up the six child ids one after another. The binding exists only if all six are found, so
 * holders can use each field without null checks. A missing view instead raises a
 * NullPointerException that names its resource id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftClassificationAct;

  /**
   * One of two RecyclerViews in this layout; it and recycleLayoutClassificationAct are separate
   * views found under different ids.
   */
  @NonNull
  public final RecyclerView recycleLayoutCategoryClassificationAct;

  @NonNull
  public final RecyclerView recycleLayoutClassificationAct;

  @NonNull
  public final SmartRefreshLayout refreshClassificationAct;

  @NonNull
  public final TextView tvNickNameClassificationAct;

  @NonNull
  public final TextView tvTitleClassificationAct;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private ActivityClassificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftClassificationAct,
      @NonNull RecyclerView recycleLayoutCategoryClassificationAct,
      @NonNull RecyclerView recycleLayoutClassificationAct,
      @NonNull SmartRefreshLayout refreshClassificationAct,
      @NonNull TextView tvNickNameClassificationAct, @NonNull TextView tvTitleClassificationAct) {
    this.rootView = rootView;
    this.ivLeftClassificationAct = ivLeftClassificationAct;
    this.recycleLayoutCategoryClassificationAct = recycleLayoutCategoryClassificationAct;
    this.recycleLayoutClassificationAct = recycleLayoutClassificationAct;
    this.refreshClassificationAct = refreshClassificationAct;
    this.tvNickNameClassificationAct = tvNickNameClassificationAct;
    this.tvTitleClassificationAct = tvTitleClassificationAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; attaching happens below,
    // and only when requested.
    View root = inflater.inflate(R.layout.activity_classification_layout, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from this block means a lookup returned null. Leaving the block this way is the only
    // path to the throw.
    missingId: {
      id = R.id.iv_left_classification_act;
      ImageView ivLeftClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftClassificationAct == null) {
        break missingId;
      }

      // Checked before recycle_layout_classification_act, so if both views are missing, the error
      // names this one.
      id = R.id.recycle_layout_category_classification_act;
      RecyclerView recycleLayoutCategoryClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutCategoryClassificationAct == null) {
        break missingId;
      }

      id = R.id.recycle_layout_classification_act;
      RecyclerView recycleLayoutClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutClassificationAct == null) {
        break missingId;
      }

      id = R.id.refresh_classification_act;
      SmartRefreshLayout refreshClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (refreshClassificationAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_classification_act;
      TextView tvNickNameClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameClassificationAct == null) {
        break missingId;
      }

      id = R.id.tv_title_classification_act;
      TextView tvTitleClassificationAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClassificationAct == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClassificationLayoutBinding((LinearLayout) rootView,
          ivLeftClassificationAct, recycleLayoutCategoryClassificationAct,
          recycleLayoutClassificationAct, refreshClassificationAct, tvNickNameClassificationAct,
          tvTitleClassificationAct);
    }
    // For example, if only tv_title_classification_act is absent, the five earlier lookups pass
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
