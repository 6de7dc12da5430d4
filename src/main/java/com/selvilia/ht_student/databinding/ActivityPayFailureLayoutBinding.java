/*
 * Binds the activity_pay_failure_layout layout to four typed child views plus its
 * QMUIWindowInsetLayout root. Either inflate overload inflates the layout and passes the result to
 * bind; bind checks the four ids in order and returns an instance holding final references, or
 * throws with the first id it could not find. getRoot gives the root view to show or attach.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Has no public constructor, so an instance shows that all four views were present when bind ran.
 */
public final class ActivityPayFailureLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftPayFailureAct;

  @NonNull
  public final ConstraintLayout layoutTopBarPayFailureAct;

  @NonNull
  public final TextView tvToPayAgainPsAct;

  @NonNull
  public final TextView tvVersionCodeAboutAct;

  private ActivityPayFailureLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftPayFailureAct,
      @NonNull ConstraintLayout layoutTopBarPayFailureAct, @NonNull TextView tvToPayAgainPsAct,
      @NonNull TextView tvVersionCodeAboutAct) {
    this.rootView = rootView;
    this.ivLeftPayFailureAct = ivLeftPayFailureAct;
    this.layoutTopBarPayFailureAct = layoutTopBarPayFailureAct;
    this.tvToPayAgainPsAct = tvToPayAgainPsAct;
    this.tvVersionCodeAboutAct = tvVersionCodeAboutAct;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFailureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root element's own layout params are dropped; fits a caller that sets
    // getRoot as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFailureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false because with true the inflater would return parent, not the layout's
    // root that bind must cast and search.
    View root = inflater.inflate(R.layout.activity_pay_failure_layout, parent, false);
    // parent has to be non-null whenever this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFailureLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Order of checks decides the error: with both iv_left_pay_failure_act and
      // tv_version_code_about_act absent, the break happens at the first, so only
      // iv_left_pay_failure_act is named.
      id = R.id.iv_left_pay_failure_act;
      ImageView ivLeftPayFailureAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPayFailureAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_pay_failure_act;
      ConstraintLayout layoutTopBarPayFailureAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarPayFailureAct == null) {
        break missingId;
      }

      id = R.id.tv_to_pay_again_ps_act;
      TextView tvToPayAgainPsAct = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayAgainPsAct == null) {
        break missingId;
      }

      id = R.id.tv_version_code_about_act;
      TextView tvVersionCodeAboutAct = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCodeAboutAct == null) {
        break missingId;
      }

      return new ActivityPayFailureLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftPayFailureAct, layoutTopBarPayFailureAct, tvToPayAgainPsAct, tvVersionCodeAboutAct);
    }
    // Turns the numeric id into its resource name, such as
    // com.selvilia.ht_student:id/tv_to_pay_again_ps_act, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
