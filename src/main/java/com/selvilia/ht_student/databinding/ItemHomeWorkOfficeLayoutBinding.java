/*
 * Binds the item_home_work_office_layout view, whose root must be a LinearLayout, to two required
 * children: an ImageView and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind. bind is the only caller of the private constructor, so both public fields are
 * non-null on any instance. A missing child makes bind throw a NullPointerException naming the
 * first absent id, with the image id checked before the text id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemHomeWorkOfficeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOfficeHomeWorkItem;

  @NonNull
  public final TextView tvOfficeContentHomeWorkItem;

  private ItemHomeWorkOfficeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOfficeHomeWorkItem, @NonNull TextView tvOfficeContentHomeWorkItem) {
    this.rootView = rootView;
    this.ivOfficeHomeWorkItem = ivOfficeHomeWorkItem;
    this.tvOfficeContentHomeWorkItem = tvOfficeContentHomeWorkItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkOfficeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkOfficeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_work_office_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkOfficeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When both children are absent, the error names iv_office_home_work_item, because it is
      // checked first.
      id = R.id.iv_office_home_work_item;
      ImageView ivOfficeHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeHomeWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_office_content_home_work_item;
      TextView tvOfficeContentHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeContentHomeWorkItem == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemHomeWorkOfficeLayoutBinding((LinearLayout) rootView, ivOfficeHomeWorkItem,
          tvOfficeContentHomeWorkItem);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
