/*
 * Binds the views of the activity_my_invite_layout resource to typed final fields. Both inflate
 * methods end in bind, and bind can also take a root that is already inflated. bind looks up ten
 * child views by ID in a fixed order and throws at the first one that is absent, so a returned
 * instance never holds a null field.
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
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMyInviteLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to QMUIWindowInsetLayout, so binding a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftMyInvite;

  @NonNull
  public final ConstraintLayout layoutTop0021View;

  @NonNull
  public final ConstraintLayout layoutTopBarExchangeHistory;

  @NonNull
  public final RecyclerView recyclerMyInviteAct;

  @NonNull
  public final TextView tvBuyNumberMyInvite;

  @NonNull
  public final TextView tvDes0200;

  @NonNull
  public final TextView tvDes0201;

  @NonNull
  public final TextView tvInviteNumberMyInvite;

  @NonNull
  public final TextView tvMyInviteDesView001;

  @NonNull
  public final TextView tvTestReadNumberMyInvite;

  /**
   * Private, so instances come only from bind, after every view has been found; each reference is
   * stored once and never reassigned.
   */
  private ActivityMyInviteLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftMyInvite, @NonNull ConstraintLayout layoutTop0021View,
      @NonNull ConstraintLayout layoutTopBarExchangeHistory,
      @NonNull RecyclerView recyclerMyInviteAct, @NonNull TextView tvBuyNumberMyInvite,
      @NonNull TextView tvDes0200, @NonNull TextView tvDes0201,
      @NonNull TextView tvInviteNumberMyInvite, @NonNull TextView tvMyInviteDesView001,
      @NonNull TextView tvTestReadNumberMyInvite) {
    this.rootView = rootView;
    this.ivLeftMyInvite = ivLeftMyInvite;
    this.layoutTop0021View = layoutTop0021View;
    this.layoutTopBarExchangeHistory = layoutTopBarExchangeHistory;
    this.recyclerMyInviteAct = recyclerMyInviteAct;
    this.tvBuyNumberMyInvite = tvBuyNumberMyInvite;
    this.tvDes0200 = tvDes0200;
    this.tvDes0201 = tvDes0201;
    this.tvInviteNumberMyInvite = tvInviteNumberMyInvite;
    this.tvMyInviteDesView001 = tvMyInviteDesView001;
    this.tvTestReadNumberMyInvite = tvTestReadNumberMyInvite;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the layout's actual root class, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams for that container.
    // attachToRoot false makes inflate return the root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_invite_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInviteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Every break leaves this block and lands on the throw below; only a run that finds all ten
    // views reaches the return.
    missingId: {
      id = R.id.iv_left_my_invite;
      missingId = "ivLeftMyInvite";
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException instead of
      // reaching the null check.
      ImageView ivLeftMyInvite = rootView.findViewById(id);
      if (ivLeftMyInvite == null) {
        break missingId;
      }

      id = R.id.layout_top_0021_view;
      missingId = "layoutTop0021View";
      ConstraintLayout layoutTop0021View = rootView.findViewById(id);
      if (layoutTop0021View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_exchange_history;
      missingId = "layoutTopBarExchangeHistory";
      ConstraintLayout layoutTopBarExchangeHistory = rootView.findViewById(id);
      if (layoutTopBarExchangeHistory == null) {
        break missingId;
      }

      id = R.id.recycler_my_invite_act;
      missingId = "recyclerMyInviteAct";
      RecyclerView recyclerMyInviteAct = rootView.findViewById(id);
      if (recyclerMyInviteAct == null) {
        break missingId;
      }

      id = R.id.tv_buy_number_my_invite;
      missingId = "tvBuyNumberMyInvite";
      TextView tvBuyNumberMyInvite = rootView.findViewById(id);
      if (tvBuyNumberMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_des_0200;
      missingId = "tvDes0200";
      // Lookups stop at the first gap. If tvDes0200 and tvDes0201 were both absent, the break here
      // ends the search and the message reads "Missing required view with ID: tvDes0200".
      TextView tvDes0200 = rootView.findViewById(id);
      if (tvDes0200 == null) {
        break missingId;
      }

      id = R.id.tv_des_0201;
      missingId = "tvDes0201";
      TextView tvDes0201 = rootView.findViewById(id);
      if (tvDes0201 == null) {
        break missingId;
      }

      id = R.id.tv_invite_number_my_invite;
      missingId = "tvInviteNumberMyInvite";
      TextView tvInviteNumberMyInvite = rootView.findViewById(id);
      if (tvInviteNumberMyInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_invite_des_view_001;
      missingId = "tvMyInviteDesView001";
      TextView tvMyInviteDesView001 = rootView.findViewById(id);
      if (tvMyInviteDesView001 == null) {
        break missingId;
      }

      id = R.id.tv_test_read_number_my_invite;
      missingId = "tvTestReadNumberMyInvite";
      TextView tvTestReadNumberMyInvite = rootView.findViewById(id);
      if (tvTestReadNumberMyInvite == null) {
        break missingId;
      }

      return new ActivityMyInviteLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftMyInvite,
          layoutTop0021View, layoutTopBarExchangeHistory, recyclerMyInviteAct, tvBuyNumberMyInvite,
          tvDes0200, tvDes0201, tvInviteNumberMyInvite, tvMyInviteDesView001,
          tvTestReadNumberMyInvite);
    }
    // The message names the Java field held in missingId, not the resource name: for example
    // tvTestReadNumberMyInvite rather than tv_test_read_number_my_invite.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
