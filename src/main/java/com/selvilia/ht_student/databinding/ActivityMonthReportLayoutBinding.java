/*
 * Binds five views of R.layout.activity_month_report_layout, including a RecyclerView and a
 * SmartRefreshLayout, to typed final fields. inflate creates the tree and hands its root to bind.
 * bind either finds every view and builds the binding through the private constructor, or throws a
 * NullPointerException naming the first one absent.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonthReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftMonthAct;

  @NonNull
  public final ConstraintLayout layoutTopBarClassMonthAct;

  @NonNull
  public final RecyclerView recyclerMonthAct;

  /**
   * Found by id independently of recyclerMonthAct; bind does not check that the RecyclerView lies
   * inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshMonthAct;

  @NonNull
  public final TextView tvNickNameMonthAct;

  private ActivityMonthReportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftMonthAct, @NonNull ConstraintLayout layoutTopBarClassMonthAct,
      @NonNull RecyclerView recyclerMonthAct, @NonNull SmartRefreshLayout refreshMonthAct,
      @NonNull TextView tvNickNameMonthAct) {
    this.rootView = rootView;
    this.ivLeftMonthAct = ivLeftMonthAct;
    this.layoutTopBarClassMonthAct = layoutTopBarClassMonthAct;
    this.recyclerMonthAct = recyclerMonthAct;
    this.refreshMonthAct = refreshMonthAct;
    this.tvNickNameMonthAct = tvNickNameMonthAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than the parent, so bind
    // searches and casts the right view; attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_month_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the given view itself to be a ConstraintLayout, or the cast in the return throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityMonthReportLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_left_month_act;
      missingId = "ivLeftMonthAct";
      ImageView ivLeftMonthAct = rootView.findViewById(id);
      if (ivLeftMonthAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_class_month_act;
      missingId = "layoutTopBarClassMonthAct";
      ConstraintLayout layoutTopBarClassMonthAct = rootView.findViewById(id);
      if (layoutTopBarClassMonthAct == null) {
        break missingId;
      }

      id = R.id.recycler_month_act;
      missingId = "recyclerMonthAct";
      RecyclerView recyclerMonthAct = rootView.findViewById(id);
      if (recyclerMonthAct == null) {
        break missingId;
      }

      id = R.id.refresh_month_act;
      missingId = "refreshMonthAct";
      SmartRefreshLayout refreshMonthAct = rootView.findViewById(id);
      if (refreshMonthAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_month_act;
      missingId = "tvNickNameMonthAct";
      TextView tvNickNameMonthAct = rootView.findViewById(id);
      if (tvNickNameMonthAct == null) {
        break missingId;
      }

      return new ActivityMonthReportLayoutBinding((ConstraintLayout) rootView, ivLeftMonthAct,
          layoutTopBarClassMonthAct, recyclerMonthAct, refreshMonthAct, tvNickNameMonthAct);
    }
    // For example, if only R.id.refresh_month_act is absent, three lookups pass and the message
    // ends with refreshMonthAct.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
