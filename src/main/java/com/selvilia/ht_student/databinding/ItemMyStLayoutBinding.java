/*
 * Inflates item_my_st_layout and binds its ConstraintLayout root, one ImageView and two TextViews.
 * inflate produces the root view and delegates to bind. bind resolves the three IDs in order and
 * throws on the first one that is absent, so a constructed binding always holds all three views.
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

import com.selvilia.ht_student.R;

public final class ItemMyStLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadMySt;

  @NonNull
  public final TextView tvNickNameMySt;

  @NonNull
  public final TextView tvToEditorStInfoStAct;

  /**
   * Private constructor; instances come only from bind, which has already null-checked each view.
   */
  private ItemMyStLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadMySt,
      @NonNull TextView tvNickNameMySt, @NonNull TextView tvToEditorStInfoStAct) {
    this.rootView = rootView;
    this.ivHeadMySt = ivHeadMySt;
    this.tvNickNameMySt = tvNickNameMySt;
    this.tvToEditorStInfoStAct = tvToEditorStInfoStAct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the item root. With attach set to true, the
    // inflater would return the parent instead, and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.item_my_st_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // A break from this block means a lookup returned null. Falling off the end is impossible
    // because the block ends in a return.
    missingId: {
      missingId = "ivHeadMySt";
      ImageView ivHeadMySt = rootView.findViewById(R.id.iv_head_my_st);
      if (ivHeadMySt == null) {
        break missingId;
      }

      // The name is assigned before the lookup, so if tv_nick_name_my_St is absent the exception
      // reports tvNickNameMySt even though ivHeadMySt was found.
      missingId = "tvNickNameMySt";
      TextView tvNickNameMySt = rootView.findViewById(R.id.tv_nick_name_my_St);
      if (tvNickNameMySt == null) {
        break missingId;
      }

      missingId = "tvToEditorStInfoStAct";
      TextView tvToEditorStInfoStAct = rootView.findViewById(R.id.tv_to_editor_st_info_st_act);
      if (tvToEditorStInfoStAct == null) {
        break missingId;
      }

      // ClassCastException here if bind is given a root that is not a ConstraintLayout.
      return new ItemMyStLayoutBinding((ConstraintLayout) rootView, ivHeadMySt, tvNickNameMySt,
          tvToEditorStInfoStAct);
    }
    // The message names the field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
