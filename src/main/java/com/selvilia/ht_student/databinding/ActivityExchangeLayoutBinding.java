/*
 * Binds the activity_exchange_layout resource, under a QMUIWindowInsetLayout root. The eight typed
 * views include an EditText, a RecyclerView, a top-bar ConstraintLayout and three TextViews.
 * Inflation builds the tree and passes it to bind, which looks up each id in declaration order.
 * bind returns a binding only when all eight are present; otherwise it throws naming the first
 * absent id. Instances hold final references only and are created solely through bind.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RelativeLayout boxExCode;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivLeftExAct;

  @NonNull
  public final ConstraintLayout layoutTopBarExAct;

  @NonNull
  public final RecyclerView recyclerAttentionEx;

  @NonNull
  public final TextView tcExchangeRightNowExAct;

  @NonNull
  public final TextView tvAttentionDes;

  @NonNull
  public final TextView tvExchangeRecordExAct;

  /**
   * Private, so every binding has passed bind's null checks for all eight views.
   */
  private ActivityExchangeLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RelativeLayout boxExCode, @NonNull EditText etExchangeCode,
      @NonNull ImageView ivLeftExAct, @NonNull ConstraintLayout layoutTopBarExAct,
      @NonNull RecyclerView recyclerAttentionEx, @NonNull TextView tcExchangeRightNowExAct,
      @NonNull TextView tvAttentionDes, @NonNull TextView tvExchangeRecordExAct) {
    this.rootView = rootView;
    this.boxExCode = boxExCode;
    this.etExchangeCode = etExchangeCode;
    this.ivLeftExAct = ivLeftExAct;
    this.layoutTopBarExAct = layoutTopBarExAct;
    this.recyclerAttentionEx = recyclerAttentionEx;
    this.tcExchangeRightNowExAct = tcExchangeRightNowExAct;
    this.tvAttentionDes = tvAttentionDes;
    this.tvExchangeRecordExAct = tvExchangeRecordExAct;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower QMUIWindowInsetLayout type, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, and the manual addView below handles
    // attachToParent; a null parent with true fails there.
    View root = inflater.inflate(R.layout.activity_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order follows the fields, so if box_ex_code and et_exchange_code are both missing,
      // only box_ex_code is reported.
      id = R.id.box_ex_code;
      RelativeLayout boxExCode = ViewBindings.findChildViewById(rootView, id);
      if (boxExCode == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_left_ex_act;
      ImageView ivLeftExAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftExAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_ex_act;
      ConstraintLayout layoutTopBarExAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarExAct == null) {
        break missingId;
      }

      id = R.id.recycler_attention_ex;
      RecyclerView recyclerAttentionEx = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAttentionEx == null) {
        break missingId;
      }

      // If the view with this id is not a TextView, the implicit cast on assignment throws
      // ClassCastException instead of reaching the missing-id report.
      id = R.id.tc_exchange_right_now_ex_act;
      TextView tcExchangeRightNowExAct = ViewBindings.findChildViewById(rootView, id);
      if (tcExchangeRightNowExAct == null) {
        break missingId;
      }

      id = R.id.tv_attention_des;
      TextView tvAttentionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionDes == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_ex_act;
      TextView tvExchangeRecordExAct = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRecordExAct == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is another type.
      return new ActivityExchangeLayoutBinding((QMUIWindowInsetLayout) rootView, boxExCode,
          etExchangeCode, ivLeftExAct, layoutTopBarExAct, recyclerAttentionEx, tcExchangeRightNowExAct,
          tvAttentionDes, tvExchangeRecordExAct);
    }
    // id holds the id whose lookup returned null, because each break happens right after the
    // matching assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
