/*
 * Binds the views of the activity_server_change_layout resource to typed fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up eleven required child
 * views by ID and hands them to the private constructor. If any is absent, bind stops at the first
 * missing one and throws rather than returning a partial object. The root must be a
 * QMUIWindowInsetLayout, because bind casts it before construction.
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

public final class ActivityServerChangeLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers receive the concrete
   * QMUIWindowInsetLayout type rather than a plain View.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftChangeServerAct;

  @NonNull
  public final ImageView ivSAmericas;

  @NonNull
  public final ImageView ivSChina;

  @NonNull
  public final ImageView ivSEuropeanSc;

  @NonNull
  public final ConstraintLayout layoutSAmericasSc;

  @NonNull
  public final ConstraintLayout layoutSChinaSc;

  @NonNull
  public final ConstraintLayout layoutSEuropeanSc;

  @NonNull
  public final ConstraintLayout layoutTopBarChangePwdAct;

  @NonNull
  public final TextView tvSAmericas;

  @NonNull
  public final TextView tvSChina;

  @NonNull
  public final TextView tvSEuropean;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityServerChangeLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftChangeServerAct, @NonNull ImageView ivSAmericas,
      @NonNull ImageView ivSChina, @NonNull ImageView ivSEuropeanSc,
      @NonNull ConstraintLayout layoutSAmericasSc, @NonNull ConstraintLayout layoutSChinaSc,
      @NonNull ConstraintLayout layoutSEuropeanSc,
      @NonNull ConstraintLayout layoutTopBarChangePwdAct, @NonNull TextView tvSAmericas,
      @NonNull TextView tvSChina, @NonNull TextView tvSEuropean) {
    this.rootView = rootView;
    this.ivLeftChangeServerAct = ivLeftChangeServerAct;
    this.ivSAmericas = ivSAmericas;
    this.ivSChina = ivSChina;
    this.ivSEuropeanSc = ivSEuropeanSc;
    this.layoutSAmericasSc = layoutSAmericasSc;
    this.layoutSChinaSc = layoutSChinaSc;
    this.layoutSEuropeanSc = layoutSEuropeanSc;
    this.layoutTopBarChangePwdAct = layoutTopBarChangePwdAct;
    this.tvSAmericas = tvSAmericas;
    this.tvSChina = tvSChina;
    this.tvSEuropean = tvSEuropean;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is requested, so the parent only supplies
    // layout params and the root is added by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_server_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerChangeLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up; when a lookup fails, the break leaves the labeled block
    // with id still naming the missing view, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both iv_s_china and
      // tv_s_european are absent, only iv_s_china is reported.
      id = R.id.iv_left_change_server_act;
      ImageView ivLeftChangeServerAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftChangeServerAct == null) {
        break missingId;
      }

      id = R.id.iv_s_americas;
      ImageView ivSAmericas = ViewBindings.findChildViewById(rootView, id);
      if (ivSAmericas == null) {
        break missingId;
      }

      id = R.id.iv_s_china;
      ImageView ivSChina = ViewBindings.findChildViewById(rootView, id);
      if (ivSChina == null) {
        break missingId;
      }

      id = R.id.iv_s_european_sc;
      ImageView ivSEuropeanSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSEuropeanSc == null) {
        break missingId;
      }

      id = R.id.layout_s_americas_sc;
      ConstraintLayout layoutSAmericasSc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSAmericasSc == null) {
        break missingId;
      }

      id = R.id.layout_s_china_sc;
      ConstraintLayout layoutSChinaSc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSChinaSc == null) {
        break missingId;
      }

      id = R.id.layout_s_european_sc;
      ConstraintLayout layoutSEuropeanSc = ViewBindings.findChildViewById(rootView, id);
      if (layoutSEuropeanSc == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_change_pwd_act;
      ConstraintLayout layoutTopBarChangePwdAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarChangePwdAct == null) {
        break missingId;
      }

      id = R.id.tv_s_americas;
      TextView tvSAmericas = ViewBindings.findChildViewById(rootView, id);
      if (tvSAmericas == null) {
        break missingId;
      }

      id = R.id.tv_s_china;
      TextView tvSChina = ViewBindings.findChildViewById(rootView, id);
      if (tvSChina == null) {
        break missingId;
      }

      id = R.id.tv_s_european;
      TextView tvSEuropean = ViewBindings.findChildViewById(rootView, id);
      if (tvSEuropean == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a QMUIWindowInsetLayout.
      return new ActivityServerChangeLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftChangeServerAct, ivSAmericas, ivSChina, ivSEuropeanSc, layoutSAmericasSc,
          layoutSChinaSc, layoutSEuropeanSc, layoutTopBarChangePwdAct, tvSAmericas, tvSChina,
          tvSEuropean);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.selvilia.ht_student:id/iv_s_china, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
