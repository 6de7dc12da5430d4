/*
 * Gives typed access to a screen whose LinearLayout root holds an image view, a text view, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which finds the four
 * children in a fixed order and builds the binding only if each one is present, throwing with the
 * first missing id otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOpenRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftOpenRecordAct;

  /**
   * Held apart from the refresh layout; bind finds each by its own id through a descendant search,
   * so nesting one inside the other does not change the lookup.
   */
  @NonNull
  public final RecyclerView recycleLayoutOpenRecordAct;

  @NonNull
  public final SmartRefreshLayout refreshOpenRecordAct;

  @NonNull
  public final TextView tvTitleOpenRecordAct;

  private ActivityOpenRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftOpenRecordAct, @NonNull RecyclerView recycleLayoutOpenRecordAct,
      @NonNull SmartRefreshLayout refreshOpenRecordAct, @NonNull TextView tvTitleOpenRecordAct) {
    this.rootView = rootView;
    this.ivLeftOpenRecordAct = ivLeftOpenRecordAct;
    this.recycleLayoutOpenRecordAct = recycleLayoutOpenRecordAct;
    this.refreshOpenRecordAct = refreshOpenRecordAct;
    this.tvTitleOpenRecordAct = tvTitleOpenRecordAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value leads to addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.iv_left_open_record_act;
      ImageView ivLeftOpenRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOpenRecordAct == null) {
        break missingId;
      }

      id = R.id.recycle_layout_open_record_act;
      // The generic lookup casts to the declared type, so a view under this id that is not a
      // RecyclerView throws ClassCastException instead of breaking out.
      RecyclerView recycleLayoutOpenRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutOpenRecordAct == null) {
        break missingId;
      }

      id = R.id.refresh_open_record_act;
      SmartRefreshLayout refreshOpenRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (refreshOpenRecordAct == null) {
        break missingId;
      }

      id = R.id.tv_title_open_record_act;
      TextView tvTitleOpenRecordAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOpenRecordAct == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; the root cast is unchecked, so a root that
      // is not a LinearLayout throws ClassCastException here.
      return new ActivityOpenRecordLayoutBinding((LinearLayout) rootView, ivLeftOpenRecordAct,
          recycleLayoutOpenRecordAct, refreshOpenRecordAct, tvTitleOpenRecordAct);
    }
    // Example: if the image view and RecyclerView are found but refresh_open_record_act is not, id
    // still holds that id, the message ends with :id/refresh_open_record_act, and the text view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
