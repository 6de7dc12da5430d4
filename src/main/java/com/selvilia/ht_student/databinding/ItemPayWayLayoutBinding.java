/*
 * Binds the item_pay_way_layout resource, whose root is a ConstraintLayout, to two image views and
 * one text view. inflate creates the tree and passes the root to bind. bind finds the three
 * children by id in order and only then constructs the binding. A missing child makes bind throw a
 * NullPointerException naming the first absent id, so a returned binding always has all three
 * fields set.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemPayWayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three public view fields are final and non-null for any binding returned by bind.
   */
  @NonNull
  public final ImageView ivPaySelectStatus;

  @NonNull
  public final ImageView ivPayWay010;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Reachable only through bind, after each view argument has been checked for null.
   */
  private ItemPayWayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPaySelectStatus, @NonNull ImageView ivPayWay010,
      @NonNull TextView tvPayWay) {
    this.rootView = rootView;
    this.ivPaySelectStatus = ivPaySelectStatus;
    this.ivPayWay010 = ivPayWay010;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; with true the inflater would return
    // parent, and the cast in bind would not apply to the layout root. When attaching, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_pay_way_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports exactly the view that failed. For
      // example, a missing tv_pay_way is reported only after both image lookups succeed.
      id = R.id.iv_pay_select_status;
      ImageView ivPaySelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPaySelectStatus == null) {
        break missingId;
      }

      id = R.id.iv_pay_way_010;
      ImageView ivPayWay010 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWay010 == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new ItemPayWayLayoutBinding((ConstraintLayout) rootView, ivPaySelectStatus,
          ivPayWay010, tvPayWay);
    }
    // Resolves the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
