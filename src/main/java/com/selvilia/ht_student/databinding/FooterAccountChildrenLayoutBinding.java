/*
 * Binds footer_account_children_layout, a RelativeLayout root holding one ImageView and one
 * TextView. Both inflate overloads end in bind, which looks up the two children in field order and
 * builds the binding only when both are found. Otherwise it throws NullPointerException naming the
 * first absent field, so with both views missing the message names ivAddStHeadACItem.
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
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class FooterAccountChildrenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddStHeadACItem;

  /**
   * This field is typed as TextView, and bind assigns it with that type, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final TextView ivAddStNameACItem;

  private FooterAccountChildrenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddStHeadACItem, @NonNull TextView ivAddStNameACItem) {
    this.rootView = rootView;
    this.ivAddStHeadACItem = ivAddStHeadACItem;
    this.ivAddStNameACItem = ivAddStNameACItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAccountChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAccountChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_account_children_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAccountChildrenLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "ivAddStHeadACItem";
      ImageView ivAddStHeadACItem = rootView.findViewById(R.id.iv_add_st_head_a_c_item);
      if (ivAddStHeadACItem == null) {
        break missingView;
      }

      missingId = "ivAddStNameACItem";
      TextView ivAddStNameACItem = rootView.findViewById(R.id.iv_add_st_name_a_c_item);
      if (ivAddStNameACItem == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout only after both children are found, so a root of
      // another class throws ClassCastException at this point.
      return new FooterAccountChildrenLayoutBinding((RelativeLayout) rootView, ivAddStHeadACItem,
          ivAddStNameACItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
