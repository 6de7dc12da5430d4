/*
 * Binds the activity_csrecords_layout resource, whose root is a QMUIWindowInsetLayout, to nine
 * typed child fields. The fields are three ImageViews, a ConstraintLayout, two RecyclerViews and
 * three TextViews. Inflation builds the tree and forwards it to bind, which checks the nine ids in
 * a fixed order. bind either builds an instance holding all nine or throws a NullPointerException
 * naming the first absent id. Each call returns a new binding; the class holds only final
 * references, set once in the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityCsrecordsLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the root's own type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivComp;

  @NonNull
  public final ImageView ivLeftRecordsAct;

  @NonNull
  public final ImageView ivSug;

  @NonNull
  public final ConstraintLayout layoutTopBarRecordsAct;

  @NonNull
  public final RecyclerView recycleComp;

  @NonNull
  public final RecyclerView recycleSug;

  @NonNull
  public final TextView tvCompCAct;

  @NonNull
  public final TextView tvSug;

  @NonNull
  public final TextView tvTitleRecordsAct;

  /**
   * Private, so every instance comes from bind, and all nine view arguments have already been
   * checked for null there.
   */
  private ActivityCsrecordsLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivComp, @NonNull ImageView ivLeftRecordsAct, @NonNull ImageView ivSug,
      @NonNull ConstraintLayout layoutTopBarRecordsAct, @NonNull RecyclerView recycleComp,
      @NonNull RecyclerView recycleSug, @NonNull TextView tvCompCAct, @NonNull TextView tvSug,
      @NonNull TextView tvTitleRecordsAct) {
    this.rootView = rootView;
    this.ivComp = ivComp;
    this.ivLeftRecordsAct = ivLeftRecordsAct;
    this.ivSug = ivSug;
    this.layoutTopBarRecordsAct = layoutTopBarRecordsAct;
    this.recycleComp = recycleComp;
    this.recycleSug = recycleSug;
    this.tvCompCAct = tvCompCAct;
    this.tvSug = tvSug;
    this.tvTitleRecordsAct = tvTitleRecordsAct;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsrecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added after inflation,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_csrecords_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsrecordsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; if, say, ivComp and tvSug are both missing, the exception
      // names ivComp because the first break ends the block.
      id = R.id.ivComp;
      ImageView ivComp = ViewBindings.findChildViewById(rootView, id);
      if (ivComp == null) {
        break missingId;
      }

      id = R.id.iv_left_records_act;
      ImageView ivLeftRecordsAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRecordsAct == null) {
        break missingId;
      }

      id = R.id.ivSug;
      ImageView ivSug = ViewBindings.findChildViewById(rootView, id);
      if (ivSug == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_records_act;
      ConstraintLayout layoutTopBarRecordsAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarRecordsAct == null) {
        break missingId;
      }

      // The two RecyclerViews are looked up separately, so each must have its own id in the
      // layout; a missing recycleSug is reported even when recycleComp is found.
      id = R.id.recycleComp;
      RecyclerView recycleComp = ViewBindings.findChildViewById(rootView, id);
      if (recycleComp == null) {
        break missingId;
      }

      id = R.id.recycleSug;
      RecyclerView recycleSug = ViewBindings.findChildViewById(rootView, id);
      if (recycleSug == null) {
        break missingId;
      }

      id = R.id.tv_comp_c_act;
      TextView tvCompCAct = ViewBindings.findChildViewById(rootView, id);
      if (tvCompCAct == null) {
        break missingId;
      }

      id = R.id.tvSug;
      TextView tvSug = ViewBindings.findChildViewById(rootView, id);
      if (tvSug == null) {
        break missingId;
      }

      id = R.id.tv_title_records_act;
      TextView tvTitleRecordsAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecordsAct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // QMUIWindowInsetLayout.
      return new ActivityCsrecordsLayoutBinding((QMUIWindowInsetLayout) rootView, ivComp,
          ivLeftRecordsAct, ivSug, layoutTopBarRecordsAct, recycleComp, recycleSug, tvCompCAct,
          tvSug, tvTitleRecordsAct);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName reports
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
