/*
 * Binds dialog_book_detail_share2vip_layout to typed fields: an ImageView, a StarBar and five
 * TextViews under a ConstraintLayout root. The inflate overloads create the tree and hand it to
 * bind, which fetches the seven children by ID in a fixed order. It stops at the first missing one
 * and throws a NullPointerException with its resource name. Only after all seven are found does
 * the private constructor store them, so a returned binding has every field set. The binding keeps
 * references only and sets no text or images itself.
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
import com.selvilia.ht_student.base.view.StarBar;

public final class DialogBookDetailShare2vipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicDialogB2vipDetailAct;

  /**
   * The view at this ID must be a StarBar; another type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final StarBar layoutStartBarDialogB2vipDetailAct;

  @NonNull
  public final TextView tvBookDesDialogB2vipDetailAct;

  @NonNull
  public final TextView tvBookScoreDialogB2vipDetailAct;

  @NonNull
  public final TextView tvDescDialogB2vipDetailAct;

  @NonNull
  public final TextView tvOpenDialogB2vipDetailAct;

  @NonNull
  public final TextView tvSureDialogB2vipDetailAct;

  /**
   * Private constructor; bind supplies every argument only after checking each one for null.
   */
  private DialogBookDetailShare2vipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicDialogB2vipDetailAct,
      @NonNull StarBar layoutStartBarDialogB2vipDetailAct,
      @NonNull TextView tvBookDesDialogB2vipDetailAct,
      @NonNull TextView tvBookScoreDialogB2vipDetailAct,
      @NonNull TextView tvDescDialogB2vipDetailAct, @NonNull TextView tvOpenDialogB2vipDetailAct,
      @NonNull TextView tvSureDialogB2vipDetailAct) {
    this.rootView = rootView;
    this.ivPicDialogB2vipDetailAct = ivPicDialogB2vipDetailAct;
    this.layoutStartBarDialogB2vipDetailAct = layoutStartBarDialogB2vipDetailAct;
    this.tvBookDesDialogB2vipDetailAct = tvBookDesDialogB2vipDetailAct;
    this.tvBookScoreDialogB2vipDetailAct = tvBookScoreDialogB2vipDetailAct;
    this.tvDescDialogB2vipDetailAct = tvDescDialogB2vipDetailAct;
    this.tvOpenDialogB2vipDetailAct = tvOpenDialogB2vipDetailAct;
    this.tvSureDialogB2vipDetailAct = tvSureDialogB2vipDetailAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookDetailShare2vipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookDetailShare2vipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params while attach stays false. The root is
    // added by addView instead, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_book_detail_share2vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookDetailShare2vipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out of this block with id holding that view's ID. For example, if the
    // StarBar ID is absent, the ImageView lookup has already passed and the five TextView lookups
    // never run. The message then names layout_start_bar_dialog_b_2vip_detail_act.
    missingId: {
      id = R.id.iv_pic_dialog_b_2vip_detail_act;
      ImageView ivPicDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.layout_start_bar_dialog_b_2vip_detail_act;
      StarBar layoutStartBarDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBarDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_book_des_dialog_b_2vip_detail_act;
      TextView tvBookDesDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_book_score_dialog_b_2vip_detail_act;
      TextView tvBookScoreDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_desc_dialog_b_2vip_detail_act;
      TextView tvDescDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_open_dialog_b_2vip_detail_act;
      TextView tvOpenDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDialogB2vipDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_sure_dialog_b_2vip_detail_act;
      TextView tvSureDialogB2vipDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvSureDialogB2vipDetailAct == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogBookDetailShare2vipLayoutBinding((ConstraintLayout) rootView,
          ivPicDialogB2vipDetailAct, layoutStartBarDialogB2vipDetailAct,
          tvBookDesDialogB2vipDetailAct, tvBookScoreDialogB2vipDetailAct,
          tvDescDialogB2vipDetailAct, tvOpenDialogB2vipDetailAct, tvSureDialogB2vipDetailAct);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.selvilia.ht_student:id/tv_sure_dialog_b_2vip_detail_act.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
