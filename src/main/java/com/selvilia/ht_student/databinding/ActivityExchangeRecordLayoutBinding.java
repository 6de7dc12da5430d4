/*
 * Binds the activity_exchange_record_layout resource, whose root is a LinearLayout, to six typed
 * children. The children include a SmartRefreshLayout, a RecyclerView, a ConstraintLayout and two
 * TextViews. inflate creates the tree and forwards it to bind, which resolves each id in turn.
 * bind builds the binding only when all six are present, and otherwise throws a
 * NullPointerException naming the first absent one. Each binding wraps one inflated tree through
 * final references set once in the private constructor.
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

public final class ActivityExchangeRecordLayoutBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it with that type for callers that need
   * LinearLayout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftExchangeRecordAct;

  @NonNull
  public final ConstraintLayout layoutTopBarExchangeRecordAct;

  @NonNull
  public final RecyclerView recycleLayoutExchangeRecordAct;

  @NonNull
  public final SmartRefreshLayout refreshExchangeRecordAct;

  @NonNull
  public final TextView tvNickNameExchangeRecordAct;

  @NonNull
  public final TextView tvTitleExchangeRecordAct;

  /**
   * Only bind calls this, after confirming every view argument is non-null.
   */
  private ActivityExchangeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftExchangeRecordAct,
      @NonNull ConstraintLayout layoutTopBarExchangeRecordAct,
      @NonNull RecyclerView recycleLayoutExchangeRecordAct,
      @NonNull SmartRefreshLayout refreshExchangeRecordAct,
      @NonNull TextView tvNickNameExchangeRecordAct,
      @NonNull TextView tvTitleExchangeRecordAct) {
    this.rootView = rootView;
    this.ivLeftExchangeRecordAct = ivLeftExchangeRecordAct;
    this.layoutTopBarExchangeRecordAct = layoutTopBarExchangeRecordAct;
    this.recycleLayoutExchangeRecordAct = recycleLayoutExchangeRecordAct;
    this.refreshExchangeRecordAct = refreshExchangeRecordAct;
    this.tvNickNameExchangeRecordAct = tvNickNameExchangeRecordAct;
    this.tvTitleExchangeRecordAct = tvTitleExchangeRecordAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added right
    // after, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_exchange_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath rootView only, so these ids must be inside
      // this layout's tree.
      id = R.id.iv_left_exchange_record_act;
      ImageView ivLeftExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftExchangeRecordAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_exchange_record_act;
      ConstraintLayout layoutTopBarExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarExchangeRecordAct == null) {
        break missingId;
      }

      id = R.id.recycle_layout_exchange_record_act;
      RecyclerView recycleLayoutExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutExchangeRecordAct == null) {
        break missingId;
      }

      // Like the other lookups, a view with this id that is not a SmartRefreshLayout fails with
      // ClassCastException on assignment, not with the missing-id message.
      id = R.id.refresh_exchange_record_act;
      SmartRefreshLayout refreshExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (refreshExchangeRecordAct == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_exchange_record_act;
      TextView tvNickNameExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameExchangeRecordAct == null) {
        break missingId;
      }

      id = R.id.tv_title_exchange_record_act;
      TextView tvTitleExchangeRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExchangeRecordAct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityExchangeRecordLayoutBinding((LinearLayout) rootView,
          ivLeftExchangeRecordAct, layoutTopBarExchangeRecordAct, recycleLayoutExchangeRecordAct,
          refreshExchangeRecordAct, tvNickNameExchangeRecordAct, tvTitleExchangeRecordAct);
    }
    // id is the last value assigned before the break, so the message names the view whose lookup
    // returned null, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
