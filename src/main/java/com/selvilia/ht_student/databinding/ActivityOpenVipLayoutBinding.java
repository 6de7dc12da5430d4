/*
 * Gives typed access to a screen whose root is a QMUIWindowInsetLayout, with fifteen required
 * children: three image views, a CardView, a ConstraintLayout, a RecyclerView and nine text views.
 * inflate builds the tree from the layout resource, adds it to a parent only on request, and hands
 * it to bind; bind can also wrap a tree inflated elsewhere. bind looks up the children one at a
 * time in a fixed order and returns a binding only when all fifteen exist, so every public field
 * of a returned binding is non-null.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityOpenVipLayoutBinding implements ViewBinding {
  /**
   * Typed as the inset layout rather than a plain View so getRoot can return it without a cast at
   * the call site.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivHeaderOpenVipAct;

  @NonNull
  public final ImageView ivLeftOpenVip;

  @NonNull
  public final ImageView ivVipOpenVipAct;

  /**
   * The card and the constraint layout are containers, yet bind still requires them, so removing
   * either from the layout makes every bind throw.
   */
  @NonNull
  public final CardView layoutOpenVip002;

  @NonNull
  public final ConstraintLayout layoutTopBarOpenVipAct;

  @NonNull
  public final RecyclerView recyclerPenVipAct;

  @NonNull
  public final TextView tcOpenOpenVipAct;

  @NonNull
  public final TextView tvCallKf;

  @NonNull
  public final TextView tvOpenVipRecordAct;

  @NonNull
  public final TextView tvStudentNameOpenVipAct;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipDes2;

  @NonNull
  public final TextView tvVipXy;

  @NonNull
  public final TextView tvXqOpenVipAct;

  @NonNull
  public final TextView tvYdDes;

  /**
   * Private and only called from bind after all fifteen lookups succeeded; the argument order in
   * bind must match this parameter order, since many parameters share a type and a swap would
   * still compile.
   */
  private ActivityOpenVipLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivHeaderOpenVipAct, @NonNull ImageView ivLeftOpenVip,
      @NonNull ImageView ivVipOpenVipAct, @NonNull CardView layoutOpenVip002,
      @NonNull ConstraintLayout layoutTopBarOpenVipAct, @NonNull RecyclerView recyclerPenVipAct,
      @NonNull TextView tcOpenOpenVipAct, @NonNull TextView tvCallKf,
      @NonNull TextView tvOpenVipRecordAct, @NonNull TextView tvStudentNameOpenVipAct,
      @NonNull TextView tvVipDes, @NonNull TextView tvVipDes2, @NonNull TextView tvVipXy,
      @NonNull TextView tvXqOpenVipAct, @NonNull TextView tvYdDes) {
    this.rootView = rootView;
    this.ivHeaderOpenVipAct = ivHeaderOpenVipAct;
    this.ivLeftOpenVip = ivLeftOpenVip;
    this.ivVipOpenVipAct = ivVipOpenVipAct;
    this.layoutOpenVip002 = layoutOpenVip002;
    this.layoutTopBarOpenVipAct = layoutTopBarOpenVipAct;
    this.recyclerPenVipAct = recyclerPenVipAct;
    this.tcOpenOpenVipAct = tcOpenOpenVipAct;
    this.tvCallKf = tvCallKf;
    this.tvOpenVipRecordAct = tvOpenVipRecordAct;
    this.tvStudentNameOpenVipAct = tvStudentNameOpenVipAct;
    this.tvVipDes = tvVipDes;
    this.tvVipDes2 = tvVipDes2;
    this.tvVipXy = tvVipXy;
    this.tvXqOpenVipAct = tvXqOpenVipAct;
    this.tvYdDes = tvYdDes;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout params declared on the layout's root are not resolved against a parent,
    // and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done by addView below so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_open_vip_layout, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.iv_header_open_vip_act;
      // Lookups stop at the first null, so later ids are not checked; adding one missing view can
      // reveal the next missing one on the following run.
      ImageView ivHeaderOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderOpenVipAct == null) {
        break missingId;
      }

      id = R.id.iv_left_open_vip;
      ImageView ivLeftOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_open_vip_act;
      ImageView ivVipOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (ivVipOpenVipAct == null) {
        break missingId;
      }

      id = R.id.layout_open_vip_002;
      // findChildViewById casts to the declared type, so an id bound to a different widget class
      // throws ClassCastException rather than being reported as missing.
      CardView layoutOpenVip002 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip002 == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_open_vip_act;
      ConstraintLayout layoutTopBarOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarOpenVipAct == null) {
        break missingId;
      }

      id = R.id.recycler_pen_vip_act;
      RecyclerView recyclerPenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPenVipAct == null) {
        break missingId;
      }

      id = R.id.tc_open_open_vip_act;
      TextView tcOpenOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (tcOpenOpenVipAct == null) {
        break missingId;
      }

      id = R.id.tv_call_kf;
      TextView tvCallKf = ViewBindings.findChildViewById(rootView, id);
      if (tvCallKf == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_record_act;
      TextView tvOpenVipRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipRecordAct == null) {
        break missingId;
      }

      id = R.id.tv_student_name_open_vip_act;
      TextView tvStudentNameOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentNameOpenVipAct == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_des2;
      TextView tvVipDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_xy;
      TextView tvVipXy = ViewBindings.findChildViewById(rootView, id);
      if (tvVipXy == null) {
        break missingId;
      }

      id = R.id.tv_xq_open_vip_act;
      TextView tvXqOpenVipAct = ViewBindings.findChildViewById(rootView, id);
      if (tvXqOpenVipAct == null) {
        break missingId;
      }

      id = R.id.tv_yd_des;
      TextView tvYdDes = ViewBindings.findChildViewById(rootView, id);
      if (tvYdDes == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other class throws ClassCastException after all
      // children were found.
      return new ActivityOpenVipLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivHeaderOpenVipAct, ivLeftOpenVip, ivVipOpenVipAct, layoutOpenVip002,
          layoutTopBarOpenVipAct, recyclerPenVipAct, tcOpenOpenVipAct, tvCallKf,
          tvOpenVipRecordAct, tvStudentNameOpenVipAct, tvVipDes, tvVipDes2, tvVipXy, tvXqOpenVipAct,
          tvYdDes);
    }
    // id names the lookup that failed: if the first twelve views exist but tv_vip_xy does not, the
    // message ends with :id/tv_vip_xy, and tv_xq_open_vip_act and tv_yd_des are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
