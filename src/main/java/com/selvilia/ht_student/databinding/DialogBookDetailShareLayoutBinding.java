/*
 * Holds typed references to the five child views of the dialog_book_detail_share_layout resource,
 * whose root is a ConstraintLayout. Both inflate methods end in bind. bind finds each view by id,
 * fails on the first missing one, and otherwise passes the results to the private constructor. The
 * object holds only these final references.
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

public final class DialogBookDetailShareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicDialogBDetailAct;

  /**
   * Typed as the project's StarBar class. bind's lookup is cast to it, so the layout must declare
   * this id on that class or a subclass.
   */
  @NonNull
  public final StarBar layoutStartBarDialogBDetailAct;

  @NonNull
  public final TextView tvBookScoreDialogBDetailAct;

  @NonNull
  public final TextView tvDescDialogBDetailAct;

  @NonNull
  public final TextView tvSureDialogBDetailAct;

  private DialogBookDetailShareLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicDialogBDetailAct,
      @NonNull StarBar layoutStartBarDialogBDetailAct,
      @NonNull TextView tvBookScoreDialogBDetailAct, @NonNull TextView tvDescDialogBDetailAct,
      @NonNull TextView tvSureDialogBDetailAct) {
    this.rootView = rootView;
    this.ivPicDialogBDetailAct = ivPicDialogBDetailAct;
    this.layoutStartBarDialogBDetailAct = layoutStartBarDialogBDetailAct;
    this.tvBookScoreDialogBDetailAct = tvBookScoreDialogBDetailAct;
    this.tvDescDialogBDetailAct = tvDescDialogBDetailAct;
    this.tvSureDialogBDetailAct = tvSureDialogBDetailAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment, so the root's layout
   * attributes are not applied as layout params.
   */
  @NonNull
  public static DialogBookDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookDetailShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The explicit addView below is the only place the root is
    // attached, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_book_detail_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookDetailShareLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any missing view into a single exit. The break carries control to
    // the code after the block, which reads the last id tried, so the message names exactly the
    // first absent view in this order.
    missingId: {
      id = R.id.iv_pic_dialog_b_detail_act;
      ImageView ivPicDialogBDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (ivPicDialogBDetailAct == null) {
        break missingId;
      }

      id = R.id.layout_start_bar_dialog_b_detail_act;
      StarBar layoutStartBarDialogBDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBarDialogBDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_book_score_dialog_b_detail_act;
      TextView tvBookScoreDialogBDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScoreDialogBDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_desc_dialog_b_detail_act;
      TextView tvDescDialogBDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDialogBDetailAct == null) {
        break missingId;
      }

      id = R.id.tv_sure_dialog_b_detail_act;
      TextView tvSureDialogBDetailAct = ViewBindings.findChildViewById(rootView, id);
      if (tvSureDialogBDetailAct == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last. A layout with the right children but a different
      // root type therefore fails here with a ClassCastException rather than the missing-view
      // exception.
      return new DialogBookDetailShareLayoutBinding((ConstraintLayout) rootView,
          ivPicDialogBDetailAct, layoutStartBarDialogBDetailAct, tvBookScoreDialogBDetailAct,
          tvDescDialogBDetailAct, tvSureDialogBDetailAct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
