/*
 * Gives typed access to the views of the class detail layout, so callers use fields instead of
 * repeated lookups. Either inflate variant builds the tree from
 * R.layout.activity_class_detail_layout and passes its root to bind. bind finds thirteen child
 * views by ID and only then calls the private constructor. A failed lookup ends binding with a
 * NullPointerException, so a returned instance has every field set. The root has to be a
 * ConstraintLayout, because bind casts it to one and getRoot returns that type.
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

public final class ActivityClassDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, while every public field
   * is a view found from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftClassDetailAct;

  @NonNull
  public final ImageView ivTeacherHeaderClassDetail;

  @NonNull
  public final ConstraintLayout layoutTopBarClassDetailAct;

  /**
   * Typed as plain View, so bind only requires that something with this ID exists, whatever its
   * class; line0802 is held the same way.
   */
  @NonNull
  public final View line0801;

  @NonNull
  public final View line0802;

  /**
   * Nothing in this class sets an adapter or layout manager on it, so that is left to callers.
   */
  @NonNull
  public final RecyclerView recyclerMyClassClassDetail;

  @NonNull
  public final TextView tvClassStatusClassDetail;

  @NonNull
  public final TextView tvClassTeacherDesClassDetail;

  @NonNull
  public final TextView tvClassTeacherNameClassDetail;

  @NonNull
  public final TextView tvClassTimeClassDetail;

  @NonNull
  public final TextView tvClassTitleClassDetail;

  @NonNull
  public final TextView tvClassTypeClassDetail;

  @NonNull
  public final TextView tvNickNameClassDetailAct;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityClassDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftClassDetailAct, @NonNull ImageView ivTeacherHeaderClassDetail,
      @NonNull ConstraintLayout layoutTopBarClassDetailAct, @NonNull View line0801,
      @NonNull View line0802, @NonNull RecyclerView recyclerMyClassClassDetail,
      @NonNull TextView tvClassStatusClassDetail, @NonNull TextView tvClassTeacherDesClassDetail,
      @NonNull TextView tvClassTeacherNameClassDetail, @NonNull TextView tvClassTimeClassDetail,
      @NonNull TextView tvClassTitleClassDetail, @NonNull TextView tvClassTypeClassDetail,
      @NonNull TextView tvNickNameClassDetailAct) {
    this.rootView = rootView;
    this.ivLeftClassDetailAct = ivLeftClassDetailAct;
    this.ivTeacherHeaderClassDetail = ivTeacherHeaderClassDetail;
    this.layoutTopBarClassDetailAct = layoutTopBarClassDetailAct;
    this.line0801 = line0801;
    this.line0802 = line0802;
    this.recyclerMyClassClassDetail = recyclerMyClassClassDetail;
    this.tvClassStatusClassDetail = tvClassStatusClassDetail;
    this.tvClassTeacherDesClassDetail = tvClassTeacherDesClassDetail;
    this.tvClassTeacherNameClassDetail = tvClassTeacherNameClassDetail;
    this.tvClassTimeClassDetail = tvClassTimeClassDetail;
    this.tvClassTitleClassDetail = tvClassTitleClassDetail;
    this.tvClassTypeClassDetail = tvClassTypeClassDetail;
    this.tvNickNameClassDetailAct = tvNickNameClassDetailAct;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams from the layout root's layout
   * attributes, so they take effect only when the root is added somewhere.
   */
  @NonNull
  public static ActivityClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root. attachToParent true needs a non-null
   * parent, since addView is called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityClassDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; bind and its cast need that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_class_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view is reported when the root is
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only ones from inflate, because findViewById
   * searches rootView itself and all its descendants.
   */
  @NonNull
  public static ActivityClassDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its field name goes into the exception message.
    int id;
    String missingName;
    missingId: {
      // Lookup order decides the reported name. If both iv_left_class_detail_act and line_0801 are
      // absent, the block breaks here, the message ends in ivLeftClassDetailAct, and line0801 is
      // never looked up.
      id = R.id.iv_left_class_detail_act;
      missingName = "ivLeftClassDetailAct";
      ImageView ivLeftClassDetailAct = rootView.findViewById(id);
      if (ivLeftClassDetailAct == null) {
        break missingId;
      }

      id = R.id.iv_teacher_header_class_detail;
      missingName = "ivTeacherHeaderClassDetail";
      ImageView ivTeacherHeaderClassDetail = rootView.findViewById(id);
      if (ivTeacherHeaderClassDetail == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_class_detail_act;
      missingName = "layoutTopBarClassDetailAct";
      ConstraintLayout layoutTopBarClassDetailAct = rootView.findViewById(id);
      if (layoutTopBarClassDetailAct == null) {
        break missingId;
      }

      id = R.id.line_0801;
      missingName = "line0801";
      View line0801 = rootView.findViewById(id);
      if (line0801 == null) {
        break missingId;
      }

      id = R.id.line_0802;
      missingName = "line0802";
      View line0802 = rootView.findViewById(id);
      if (line0802 == null) {
        break missingId;
      }

      id = R.id.recycler_my_class_class_detail;
      missingName = "recyclerMyClassClassDetail";
      RecyclerView recyclerMyClassClassDetail = rootView.findViewById(id);
      if (recyclerMyClassClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_status_class_detail;
      missingName = "tvClassStatusClassDetail";
      TextView tvClassStatusClassDetail = rootView.findViewById(id);
      if (tvClassStatusClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher_des_class_detail;
      missingName = "tvClassTeacherDesClassDetail";
      TextView tvClassTeacherDesClassDetail = rootView.findViewById(id);
      if (tvClassTeacherDesClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher_name_class_detail;
      missingName = "tvClassTeacherNameClassDetail";
      TextView tvClassTeacherNameClassDetail = rootView.findViewById(id);
      if (tvClassTeacherNameClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_time_class_detail;
      missingName = "tvClassTimeClassDetail";
      TextView tvClassTimeClassDetail = rootView.findViewById(id);
      if (tvClassTimeClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_title_class_detail;
      missingName = "tvClassTitleClassDetail";
      TextView tvClassTitleClassDetail = rootView.findViewById(id);
      if (tvClassTitleClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_class_type_class_detail;
      missingName = "tvClassTypeClassDetail";
      TextView tvClassTypeClassDetail = rootView.findViewById(id);
      if (tvClassTypeClassDetail == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_class_detail_act;
      missingName = "tvNickNameClassDetailAct";
      TextView tvNickNameClassDetailAct = rootView.findViewById(id);
      if (tvNickNameClassDetailAct == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityClassDetailLayoutBinding((ConstraintLayout) rootView, ivLeftClassDetailAct,
          ivTeacherHeaderClassDetail, layoutTopBarClassDetailAct, line0801, line0802,
          recyclerMyClassClassDetail, tvClassStatusClassDetail, tvClassTeacherDesClassDetail,
          tvClassTeacherNameClassDetail, tvClassTimeClassDetail, tvClassTitleClassDetail,
          tvClassTypeClassDetail, tvNickNameClassDetailAct);
    }
    // Reachable only through a break, because the block otherwise returns, so missingName is
    // always assigned. A missing tv_class_time_class_detail, for instance, gives a message ending
    // in tvClassTimeClassDetail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
