/*
 * Ties the group-contact-list layout's views to typed fields, including a ContactListView from the
 * contact UI library. Both inflate overloads end in bind. bind checks four required children in a
 * fixed order and stops at the first one absent, throwing with its resource name; otherwise it
 * wraps the LinearLayout root together with those children.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

public final class ActivityGroupContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxSearchLayout;

  @NonNull
  public final ContactListView groupList;

  @NonNull
  public final ImageView ivLeftGroupContactAct;

  @NonNull
  public final ConstraintLayout layoutTopBarGroupContact;

  private ActivityGroupContactListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxSearchLayout, @NonNull ContactListView groupList,
      @NonNull ImageView ivLeftGroupContactAct,
      @NonNull ConstraintLayout layoutTopBarGroupContact) {
    this.rootView = rootView;
    this.boxSearchLayout = boxSearchLayout;
    this.groupList = groupList;
    this.ivLeftGroupContactAct = ivLeftGroupContactAct;
    this.layoutTopBarGroupContact = layoutTopBarGroupContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the explicit addView below is the only attachment. A
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_group_contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupContactListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id still holds the
    // id that failed: a missing group_list, for example, reports group_list even if later views
    // are also missing.
    missingId: {
      id = R.id.box_search_layout;
      LinearLayout boxSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxSearchLayout == null) {
        break missingId;
      }

      id = R.id.group_list;
      ContactListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.iv_left_group_contact_act;
      ImageView ivLeftGroupContactAct = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftGroupContactAct == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_group_contact;
      ConstraintLayout layoutTopBarGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarGroupContact == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGroupContactListLayoutBinding((LinearLayout) rootView, boxSearchLayout,
          groupList, ivLeftGroupContactAct, layoutTopBarGroupContact);
    }
    // The message uses the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
