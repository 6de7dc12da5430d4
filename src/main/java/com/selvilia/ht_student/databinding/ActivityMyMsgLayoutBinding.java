/*
 * Binds the activity_my_msg_layout resource to six typed fields, including a SmartRefreshLayout
 * and a RecyclerView. Inflation goes through inflate, which ends in bind. bind finds each view by
 * ID in order and either returns a fully populated binding or throws, naming the first missing
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftMyMsgAct;

  @NonNull
  public final ConstraintLayout layoutTopBarMyStAct;

  @NonNull
  public final RecyclerView recyclerMyMsgAct;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final TextView tv01010V;

  @NonNull
  public final TextView tvRightMsgMySmg;

  /**
   * Only bind calls this, after all six lookups succeed, so every argument is non-null.
   */
  private ActivityMyMsgLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftMyMsgAct, @NonNull ConstraintLayout layoutTopBarMyStAct,
      @NonNull RecyclerView recyclerMyMsgAct, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull TextView tv01010V, @NonNull TextView tvRightMsgMySmg) {
    this.rootView = rootView;
    this.ivLeftMyMsgAct = ivLeftMyMsgAct;
    this.layoutTopBarMyStAct = layoutTopBarMyStAct;
    this.recyclerMyMsgAct = recyclerMyMsgAct;
    this.refreshOrder = refreshOrder;
    this.tv01010V = tv01010V;
    this.tvRightMsgMySmg = tvRightMsgMySmg;
  }

  /**
   * Returns the root with its concrete QMUIWindowInsetLayout type, overriding the View type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from one until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams. Attachment happens in the next
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // A break from any failed lookup skips the return and falls through to the throw.
    missingId: {
      id = R.id.iv_left_my_msg_act;
      missingId = "ivLeftMyMsgAct";
      ImageView ivLeftMyMsgAct = rootView.findViewById(id);
      if (ivLeftMyMsgAct == null) {
        break missingId;
      }

      // The same ID is also looked up by the students binding. findViewById only searches this
      // root's subtree, so each binding resolves the ID within its own layout.
      id = R.id.layout_top_bar_my_st_act;
      missingId = "layoutTopBarMyStAct";
      ConstraintLayout layoutTopBarMyStAct = rootView.findViewById(id);
      if (layoutTopBarMyStAct == null) {
        break missingId;
      }

      id = R.id.recycler_my_msg_act;
      missingId = "recyclerMyMsgAct";
      RecyclerView recyclerMyMsgAct = rootView.findViewById(id);
      if (recyclerMyMsgAct == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      missingId = "refreshOrder";
      SmartRefreshLayout refreshOrder = rootView.findViewById(id);
      if (refreshOrder == null) {
        break missingId;
      }

      // If refreshOrder was found but this view is absent, the break here leaves missingId as
      // "tv01010V", and no later lookup runs.
      id = R.id.tv_01010_v;
      missingId = "tv01010V";
      TextView tv01010V = rootView.findViewById(id);
      if (tv01010V == null) {
        break missingId;
      }

      id = R.id.tv_right_msg_my_smg;
      missingId = "tvRightMsgMySmg";
      TextView tvRightMsgMySmg = rootView.findViewById(id);
      if (tvRightMsgMySmg == null) {
        break missingId;
      }

      // The cast is checked at runtime: a root that is not a QMUIWindowInsetLayout throws
      // ClassCastException even though every child was found.
      return new ActivityMyMsgLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftMyMsgAct,
          layoutTopBarMyStAct, recyclerMyMsgAct, refreshOrder, tv01010V, tvRightMsgMySmg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
