/*
 * Inflates item_home_work_h5_layout and holds its root LinearLayout with two TextViews,
 * tvH5TitleHomeWorkItem and tvH5UrlHomeWorkItem. Both views are located once by bind, which every
 * inflate path calls. They are kept as public final fields that callers read directly.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemHomeWorkH5LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvH5TitleHomeWorkItem;

  @NonNull
  public final TextView tvH5UrlHomeWorkItem;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ItemHomeWorkH5LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvH5TitleHomeWorkItem, @NonNull TextView tvH5UrlHomeWorkItem) {
    this.rootView = rootView;
    this.tvH5TitleHomeWorkItem = tvH5TitleHomeWorkItem;
    this.tvH5UrlHomeWorkItem = tvH5UrlHomeWorkItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkH5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkH5LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_work_h5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkH5LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the ID that failed in place for the
      // message below.
      id = R.id.tv_h5_title_home_work_item;
      TextView tvH5TitleHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvH5TitleHomeWorkItem == null) {
        break missingId;
      }

      id = R.id.tv_h5_url_home_work_item;
      TextView tvH5UrlHomeWorkItem = ViewBindings.findChildViewById(rootView, id);
      if (tvH5UrlHomeWorkItem == null) {
        break missingId;
      }

      return new ItemHomeWorkH5LayoutBinding((LinearLayout) rootView, tvH5TitleHomeWorkItem,
          tvH5UrlHomeWorkItem);
    }
    // If the title view exists but the URL view does not, id equals R.id.tv_h5_url_home_work_item
    // and the message ends in id/tv_h5_url_home_work_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
