/*
 * Binds twelve views of R.layout.activity_my_code_layout, under a QMUIWindowInsetLayout root, to
 * typed final fields. Either inflate method produces the tree and passes its root to bind. bind
 * resolves each view by id and throws a NullPointerException naming the first absent one;
 * otherwise it builds the binding through the private constructor. Since nothing else can call
 * that constructor, every field of a returned binding is non-null and belongs to the root's tree.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMyCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView desTvCodeMyCode;

  @NonNull
  public final ImageView ivLeftMyCode;

  @NonNull
  public final RelativeLayout layoutExchangeHistoryMyCode;

  @NonNull
  public final RelativeLayout layoutPaymentDetailsMyCode;

  @NonNull
  public final ConstraintLayout layoutRHeaderMyCodeAct;

  @NonNull
  public final RelativeLayout layoutStChildNameCodeExchange;

  @NonNull
  public final ConstraintLayout layoutTopBarMyCode;

  /**
   * The view under this id must be a QMUIAlphaConstraintLayout or a subclass, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final QMUIAlphaConstraintLayout layoutTopMyCodeView;

  /**
   * Declared as plain View, so whatever widget carries R.id.line_001 passes the lookup.
   */
  @NonNull
  public final View line001;

  @NonNull
  public final RecyclerView recyclerMyCodeKd;

  @NonNull
  public final TextView tvCodeTotalMyCode;

  @NonNull
  public final TextView tvStChildNameCodeExchange;

  /**
   * Private; bind is its only caller and has null-checked each argument before the call.
   */
  private ActivityMyCodeLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView desTvCodeMyCode, @NonNull ImageView ivLeftMyCode,
      @NonNull RelativeLayout layoutExchangeHistoryMyCode,
      @NonNull RelativeLayout layoutPaymentDetailsMyCode,
      @NonNull ConstraintLayout layoutRHeaderMyCodeAct,
      @NonNull RelativeLayout layoutStChildNameCodeExchange,
      @NonNull ConstraintLayout layoutTopBarMyCode,
      @NonNull QMUIAlphaConstraintLayout layoutTopMyCodeView, @NonNull View line001,
      @NonNull RecyclerView recyclerMyCodeKd, @NonNull TextView tvCodeTotalMyCode,
      @NonNull TextView tvStChildNameCodeExchange) {
    this.rootView = rootView;
    this.desTvCodeMyCode = desTvCodeMyCode;
    this.ivLeftMyCode = ivLeftMyCode;
    this.layoutExchangeHistoryMyCode = layoutExchangeHistoryMyCode;
    this.layoutPaymentDetailsMyCode = layoutPaymentDetailsMyCode;
    this.layoutRHeaderMyCodeAct = layoutRHeaderMyCodeAct;
    this.layoutStChildNameCodeExchange = layoutStChildNameCodeExchange;
    this.layoutTopBarMyCode = layoutTopBarMyCode;
    this.layoutTopMyCodeView = layoutTopMyCodeView;
    this.line001 = line001;
    this.recyclerMyCodeKd = recyclerMyCodeKd;
    this.tvCodeTotalMyCode = tvCodeTotalMyCode;
    this.tvStChildNameCodeExchange = tvStChildNameCodeExchange;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root rather than the parent, which bind needs
    // for its search and cast; attaching happens through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_my_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view containing these ids, not just a freshly inflated one, provided the view
   * itself is a QMUIWindowInsetLayout; that cast happens only at the end, after all twelve
   * lookups.
   */
  @NonNull
  public static ActivityMyCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.des_tv_code_my_code;
      missingId = "desTvCodeMyCode";
      TextView desTvCodeMyCode = rootView.findViewById(id);
      if (desTvCodeMyCode == null) {
        break missingId;
      }

      id = R.id.iv_left_my_code;
      missingId = "ivLeftMyCode";
      ImageView ivLeftMyCode = rootView.findViewById(id);
      if (ivLeftMyCode == null) {
        break missingId;
      }

      id = R.id.layout_exchange_history_my_code;
      missingId = "layoutExchangeHistoryMyCode";
      RelativeLayout layoutExchangeHistoryMyCode = rootView.findViewById(id);
      if (layoutExchangeHistoryMyCode == null) {
        break missingId;
      }

      id = R.id.layout_payment_details_my_code;
      missingId = "layoutPaymentDetailsMyCode";
      RelativeLayout layoutPaymentDetailsMyCode = rootView.findViewById(id);
      if (layoutPaymentDetailsMyCode == null) {
        break missingId;
      }

      id = R.id.layout_r_header_my_code_act;
      missingId = "layoutRHeaderMyCodeAct";
      ConstraintLayout layoutRHeaderMyCodeAct = rootView.findViewById(id);
      if (layoutRHeaderMyCodeAct == null) {
        break missingId;
      }

      id = R.id.layout_st_child_name_code_exchange;
      missingId = "layoutStChildNameCodeExchange";
      RelativeLayout layoutStChildNameCodeExchange = rootView.findViewById(id);
      if (layoutStChildNameCodeExchange == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_my_code;
      missingId = "layoutTopBarMyCode";
      ConstraintLayout layoutTopBarMyCode = rootView.findViewById(id);
      if (layoutTopBarMyCode == null) {
        break missingId;
      }

      id = R.id.layout_top_my_code_view;
      missingId = "layoutTopMyCodeView";
      QMUIAlphaConstraintLayout layoutTopMyCodeView = rootView.findViewById(id);
      if (layoutTopMyCodeView == null) {
        break missingId;
      }

      id = R.id.line_001;
      missingId = "line001";
      View line001 = rootView.findViewById(id);
      if (line001 == null) {
        break missingId;
      }

      id = R.id.recycler_my_code_kd;
      missingId = "recyclerMyCodeKd";
      RecyclerView recyclerMyCodeKd = rootView.findViewById(id);
      if (recyclerMyCodeKd == null) {
        break missingId;
      }

      id = R.id.tv_code_total_my_code;
      missingId = "tvCodeTotalMyCode";
      TextView tvCodeTotalMyCode = rootView.findViewById(id);
      if (tvCodeTotalMyCode == null) {
        break missingId;
      }

      id = R.id.tv_st_child_name_code_exchange;
      missingId = "tvStChildNameCodeExchange";
      TextView tvStChildNameCodeExchange = rootView.findViewById(id);
      if (tvStChildNameCodeExchange == null) {
        break missingId;
      }

      // The three RelativeLayout and two ConstraintLayout arguments share types, so a swap would
      // compile silently; their order must match the constructor's parameters.
      return new ActivityMyCodeLayoutBinding((QMUIWindowInsetLayout) rootView, desTvCodeMyCode,
          ivLeftMyCode, layoutExchangeHistoryMyCode, layoutPaymentDetailsMyCode,
          layoutRHeaderMyCodeAct, layoutStChildNameCodeExchange, layoutTopBarMyCode,
          layoutTopMyCodeView, line001, recyclerMyCodeKd, tvCodeTotalMyCode,
          tvStChildNameCodeExchange);
    }
    // If, say, R.id.line_001 is absent, the eight lookups before it pass and the message ends with
    // line001.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
