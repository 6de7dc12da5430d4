/*
 * Gives typed access to the three child views of R.layout.activity_image_preview_layout: two
 * ImageViews and one TextView under a QMUIWindowInsetLayout root. inflate produces the tree, and
 * bind resolves the ids, failing with a NullPointerException when one is absent.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivImgPreAct;

  @NonNull
  public final ImageView ivLeftImagePreAct;

  @NonNull
  public final TextView tvDownPic;

  /**
   * Called only from bind after each view was found; it stores the references and nothing else.
   */
  private ActivityImagePreviewLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivImgPreAct, @NonNull ImageView ivLeftImagePreAct,
      @NonNull TextView tvDownPic) {
    this.rootView = rootView;
    this.ivImgPreAct = ivImgPreAct;
    this.ivLeftImagePreAct = ivLeftImagePreAct;
    this.tvDownPic = tvDownPic;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only attachment, and it happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_img_pre_act;
      // A view found with this id but of a class other than ImageView makes this assignment throw
      // ClassCastException rather than take the break.
      ImageView ivImgPreAct = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPreAct == null) {
        break missingId;
      }

      id = R.id.iv_left_image_pre_act;
      ImageView ivLeftImagePreAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImagePreAct == null) {
        break missingId;
      }

      id = R.id.tv_down_pic;
      TextView tvDownPic = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPic == null) {
        break missingId;
      }

      return new ActivityImagePreviewLayoutBinding((QMUIWindowInsetLayout) rootView, ivImgPreAct,
          ivLeftImagePreAct, tvDownPic);
    }
    // getResourceName resolves the numeric id through rootView's Resources, giving the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
