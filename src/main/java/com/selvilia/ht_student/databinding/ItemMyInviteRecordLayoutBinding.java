/*
 * Inflates item_my_invite_record_layout and holds typed references to its ConstraintLayout root
 * and four TextViews. Both inflate overloads end in bind. bind looks up each child by ID and
 * either builds the binding or throws, naming the first view it could not find. As a result, every
 * public field is non-null once an instance exists.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemMyInviteRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDes0800InviteItem;

  @NonNull
  public final TextView tvMobileNumberInviteItem;

  @NonNull
  public final TextView tvNameInviteItem;

  @NonNull
  public final TextView tvTime0800InviteItem;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemMyInviteRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDes0800InviteItem, @NonNull TextView tvMobileNumberInviteItem,
      @NonNull TextView tvNameInviteItem, @NonNull TextView tvTime0800InviteItem) {
    this.rootView = rootView;
    this.tvDes0800InviteItem = tvDes0800InviteItem;
    this.tvMobileNumberInviteItem = tvMobileNumberInviteItem;
    this.tvNameInviteItem = tvNameInviteItem;
    this.tvTime0800InviteItem = tvTime0800InviteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root, so the root's layout
    // attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyInviteRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build LayoutParams. Attaching is always false because with
    // true the inflater would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.item_my_invite_record_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInviteRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Reaching the
    // return inside means all four views were found.
    missingId: {
      // Each name is set before its lookup, so after a break it still names the view that failed.
      // Lookups run in this order: if tv_name_invite_item and tv_time_0800_invite_item are both
      // absent, the message ends with tvNameInviteItem.
      missingId = "tvDes0800InviteItem";
      TextView tvDes0800InviteItem = rootView.findViewById(R.id.tv_des_0800_invite_item);
      if (tvDes0800InviteItem == null) {
        break missingId;
      }

      missingId = "tvMobileNumberInviteItem";
      TextView tvMobileNumberInviteItem = rootView.findViewById(R.id.tv_mobile_number_invite_item);
      if (tvMobileNumberInviteItem == null) {
        break missingId;
      }

      missingId = "tvNameInviteItem";
      TextView tvNameInviteItem = rootView.findViewById(R.id.tv_name_invite_item);
      if (tvNameInviteItem == null) {
        break missingId;
      }

      missingId = "tvTime0800InviteItem";
      TextView tvTime0800InviteItem = rootView.findViewById(R.id.tv_time_0800_invite_item);
      if (tvTime0800InviteItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all four children were found.
      return new ItemMyInviteRecordLayoutBinding((ConstraintLayout) rootView, tvDes0800InviteItem,
          tvMobileNumberInviteItem, tvNameInviteItem, tvTime0800InviteItem);
    }
    // Reached only through a break. The message carries the Java field name, not the resource ID
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
