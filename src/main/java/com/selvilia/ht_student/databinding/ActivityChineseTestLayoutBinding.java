/*
 * Binds the five views of the activity_chinese_test_layout layout, among them a RecyclerView and a
 * SmartRefreshLayout, to final fields of one object whose root is a ConstraintLayout. Both inflate
 * overloads create the tree, optionally add it to a parent, and pass the root to bind. bind looks
 * up each ID in order and builds the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first missing field.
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

public final class ActivityChineseTestLayoutBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot returns that type and bind casts the bound view to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftCTestAct;

  @NonNull
  public final ConstraintLayout layoutTopBarCTestAct;

  /**
   * recyclerCTestAct and refreshOrder are separate references; this class does not connect the
   * refresh layout to the list.
   */
  @NonNull
  public final RecyclerView recyclerCTestAct;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final TextView tvNickNameCTestAct;

  /**
   * Private, so only bind creates instances, after all five views were found.
   */
  private ActivityChineseTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftCTestAct, @NonNull ConstraintLayout layoutTopBarCTestAct,
      @NonNull RecyclerView recyclerCTestAct, @NonNull SmartRefreshLayout refreshOrder,
      @NonNull TextView tvNickNameCTestAct) {
    this.rootView = rootView;
    this.ivLeftCTestAct = ivLeftCTestAct;
    this.layoutTopBarCTestAct = layoutTopBarCTestAct;
    this.recyclerCTestAct = recyclerCTestAct;
    this.refreshOrder = refreshOrder;
    this.tvNickNameCTestAct = tvNickNameCTestAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chinese_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseTestLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Name of the first required view that is missing from the layout
    String missingId;
    // A failed lookup breaks to the throw after this block, so with refreshOrder absent the
    // message names refreshOrder and tvNickNameCTestAct is never looked up.
    missingId: {
      id = R.id.iv_left_c_test_act;
      ImageView ivLeftCTestAct = rootView.findViewById(id);
      if (ivLeftCTestAct == null) {
        missingId = "ivLeftCTestAct";
        break missingId;
      }

      id = R.id.layout_top_bar_c_test_act;
      ConstraintLayout layoutTopBarCTestAct = rootView.findViewById(id);
      if (layoutTopBarCTestAct == null) {
        missingId = "layoutTopBarCTestAct";
        break missingId;
      }

      id = R.id.recycler_c_test_act;
      RecyclerView recyclerCTestAct = rootView.findViewById(id);
      if (recyclerCTestAct == null) {
        missingId = "recyclerCTestAct";
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = rootView.findViewById(id);
      if (refreshOrder == null) {
        missingId = "refreshOrder";
        break missingId;
      }

      id = R.id.tv_nick_name_c_test_act;
      TextView tvNickNameCTestAct = rootView.findViewById(id);
      if (tvNickNameCTestAct == null) {
        missingId = "tvNickNameCTestAct";
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound view is not itself a
      // ConstraintLayout.
      return new ActivityChineseTestLayoutBinding((ConstraintLayout) rootView, ivLeftCTestAct,
          layoutTopBarCTestAct, recyclerCTestAct, refreshOrder, tvNickNameCTestAct);
    }
    // The message carries the Java field name, for example "Missing required view with ID:
    // recyclerCTestAct".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
