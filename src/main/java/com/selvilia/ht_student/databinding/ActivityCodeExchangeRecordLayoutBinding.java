/*
 * Binds the views of the code exchange record layout to typed fields. inflate builds the tree from
 * R.layout.activity_code_exchange_record_layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up six child views by ID, in order, and constructs the instance only
 * when all exist, otherwise throwing NullPointerException with the first missing field name. The
 * root must be a QMUIWindowInsetLayout.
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

public final class ActivityCodeExchangeRecordLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to QMUIWindowInsetLayout, so the layout's root element must be that
   * type or a subclass.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftMyCode;

  @NonNull
  public final ConstraintLayout layoutTop0010View;

  @NonNull
  public final ConstraintLayout layoutTopBarExchangeHistory;

  @NonNull
  public final RecyclerView recyclerExchangeView;

  @NonNull
  public final TextView tvDateDayExView;

  @NonNull
  public final TextView tvDateExchangeCodeHistory01;

  /**
   * Private, so only bind calls it, once every view has passed its null check.
   */
  private ActivityCodeExchangeRecordLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftMyCode, @NonNull ConstraintLayout layoutTop0010View,
      @NonNull ConstraintLayout layoutTopBarExchangeHistory,
      @NonNull RecyclerView recyclerExchangeView, @NonNull TextView tvDateDayExView,
      @NonNull TextView tvDateExchangeCodeHistory01) {
    this.rootView = rootView;
    this.ivLeftMyCode = ivLeftMyCode;
    this.layoutTop0010View = layoutTop0010View;
    this.layoutTopBarExchangeHistory = layoutTopBarExchangeHistory;
    this.recyclerExchangeView = recyclerExchangeView;
    this.tvDateDayExView = tvDateDayExView;
    this.tvDateExchangeCodeHistory01 = tvDateExchangeCodeHistory01;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its layout attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back, which bind then casts. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_code_exchange_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeExchangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its field name goes into the exception message.
    int id;
    String missingName;
    missingId: {
      // If both iv_left_my_code and recycler_exchange_view are missing, the block breaks here and
      // the message ends in ivLeftMyCode.
      id = R.id.iv_left_my_code;
      missingName = "ivLeftMyCode";
      ImageView ivLeftMyCode = rootView.findViewById(id);
      if (ivLeftMyCode == null) {
        break missingId;
      }

      id = R.id.layout_top_0010_view;
      missingName = "layoutTop0010View";
      ConstraintLayout layoutTop0010View = rootView.findViewById(id);
      if (layoutTop0010View == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_exchange_history;
      missingName = "layoutTopBarExchangeHistory";
      ConstraintLayout layoutTopBarExchangeHistory = rootView.findViewById(id);
      if (layoutTopBarExchangeHistory == null) {
        break missingId;
      }

      id = R.id.recycler_exchange_view;
      missingName = "recyclerExchangeView";
      RecyclerView recyclerExchangeView = rootView.findViewById(id);
      if (recyclerExchangeView == null) {
        break missingId;
      }

      id = R.id.tv_date_day_ex_view;
      missingName = "tvDateDayExView";
      TextView tvDateDayExView = rootView.findViewById(id);
      if (tvDateDayExView == null) {
        break missingId;
      }

      id = R.id.tv_date_exchange_code_history_01;
      missingName = "tvDateExchangeCodeHistory01";
      TextView tvDateExchangeCodeHistory01 = rootView.findViewById(id);
      if (tvDateExchangeCodeHistory01 == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a wrong root type gives
      // ClassCastException rather than the missing-view message.
      return new ActivityCodeExchangeRecordLayoutBinding((QMUIWindowInsetLayout) rootView,
          ivLeftMyCode, layoutTop0010View, layoutTopBarExchangeHistory, recyclerExchangeView,
          tvDateDayExView, tvDateExchangeCodeHistory01);
    }
    // Reached only through a break, so missingName holds the name of the view whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
