/*
 * Binds dialog_show3_wx_layout to a holder of its ConstraintLayout root, an ImageView and three
 * TextViews. Callers get an instance from inflate, which inflates and then calls bind, or by
 * calling bind directly on an existing tree. bind resolves the ImageView first and then the
 * TextViews. It builds the holder only when all four exist, and otherwise throws with the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

/**
 * 只有向右并且有图片的 dialog
 */
public final class DialogShow3WxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is an ImageView, and bind's generic lookup takes that type from
   * the variable it is assigned to.
   */
  @NonNull
  public final ImageView ivContentWxDiaCac;

  @NonNull
  public final TextView tvContentDialogCAc3;

  @NonNull
  public final TextView tvDialogCRight3;

  @NonNull
  public final TextView tvTitleDialogCAc3;

  private DialogShow3WxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentWxDiaCac, @NonNull TextView tvContentDialogCAc3,
      @NonNull TextView tvDialogCRight3, @NonNull TextView tvTitleDialogCAc3) {
    this.rootView = rootView;
    this.ivContentWxDiaCac = ivContentWxDiaCac;
    this.tvContentDialogCAc3 = tvContentDialogCAc3;
    this.tvDialogCRight3 = tvDialogCRight3;
    this.tvTitleDialogCAc3 = tvTitleDialogCAc3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShow3WxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShow3WxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to the parent without adding
    // it; the following step attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_show3_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShow3WxLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_content_wx_dia_cac;
      // If a view with this id exists but is not an ImageView, the assignment fails with
      // ClassCastException instead of the missing-view error.
      ImageView ivContentWxDiaCac = ViewBindings.findChildViewById(rootView, id);
      if (ivContentWxDiaCac == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog_c_ac3;
      TextView tvContentDialogCAc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogCAc3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_c_right3;
      TextView tvDialogCRight3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCRight3 == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_c_ac3;
      TextView tvTitleDialogCAc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCAc3 == null) {
        break missingId;
      }

      // Reached only when all four views are found; the root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new DialogShow3WxLayoutBinding((ConstraintLayout) rootView, ivContentWxDiaCac,
          tvContentDialogCAc3, tvDialogCRight3, tvTitleDialogCAc3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
