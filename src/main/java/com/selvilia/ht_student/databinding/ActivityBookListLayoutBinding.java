/*
 * Gives typed, final references to the views of the book list layout: a LinearLayout root, an
 * ImageView, a ConstraintLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. Both
 * inflate overloads end in bind. bind looks up each of the six child views by id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first id it
 * missed. Once a binding is built, every field is non-null and fixed for the life of the binding.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookListLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type narrows the
   * interface's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftBookListAct;

  @NonNull
  public final ConstraintLayout layoutTopBarCTestAct;

  @NonNull
  public final RecyclerView recycleLayoutBookListAct;

  @NonNull
  public final SmartRefreshLayout refreshBookListAct;

  @NonNull
  public final TextView tvNickNameBookListAct;

  @NonNull
  public final TextView tvTitleBookListAct;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityBookListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftBookListAct, @NonNull ConstraintLayout layoutTopBarCTestAct,
      @NonNull RecyclerView recycleLayoutBookListAct,
      @NonNull SmartRefreshLayout refreshBookListAct, @NonNull TextView tvNickNameBookListAct,
      @NonNull TextView tvTitleBookListAct) {
    this.rootView = rootView;
    this.ivLeftBookListAct = ivLeftBookListAct;
    this.layoutTopBarCTestAct = layoutTopBarCTestAct;
    this.recycleLayoutBookListAct = recycleLayoutBookListAct;
    this.refreshBookListAct = refreshBookListAct;
    this.tvNickNameBookListAct = tvNickNameBookListAct;
    this.tvTitleBookListAct = tvTitleBookListAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the returned view is the
    // layout root itself rather than the parent; a given parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_book_list_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // to the throw with id still set to the missing view.
    missingId: {
      id = R.id.iv_left_book_list_act;
      ImageView ivLeftBookListAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBookListAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_c_test_act;
      ConstraintLayout layoutTopBarCTestAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCTestAct == null) {
        break missingId;
      }

      id = R.id.recycle_layout_book_list_act;
      RecyclerView recycleLayoutBookListAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutBookListAct == null) {
        break missingId;
      }

      id = R.id.refresh_book_list_act;
      SmartRefreshLayout refreshBookListAct = ViewBindings.findChildViewById(rootView, id);
      if (refreshBookListAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_book_list_act;
      TextView tvNickNameBookListAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameBookListAct == null) {
        break missingId;
      }

      id = R.id.tv_title_book_list_act;
      TextView tvTitleBookListAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookListAct == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityBookListLayoutBinding((LinearLayout) rootView, ivLeftBookListAct,
          layoutTopBarCTestAct, recycleLayoutBookListAct, refreshBookListAct, tvNickNameBookListAct,
          tvTitleBookListAct);
    }
    // getResourceName turns the int id back into its package:id/entry form. For example, the name
    // ends in id/tv_title_book_list_act when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
