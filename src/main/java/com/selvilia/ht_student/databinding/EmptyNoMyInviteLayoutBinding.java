/*
 * Binds R.layout.empty_no_my_invite_layout: its LinearLayout root and one TextView with the id
 * tv_to_invite_empty. inflate builds the tree and calls bind, which looks up that view. bind
 * stores both views in final fields, or throws a NullPointerException naming tvToInviteEmpty if
 * the view is absent.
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

import com.selvilia.ht_student.R;

public final class EmptyNoMyInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null on every instance because bind refuses to construct the binding without this
   * TextView.
   */
  @NonNull
  public final TextView tvToInviteEmpty;

  private EmptyNoMyInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToInviteEmpty) {
    this.rootView = rootView;
    this.tvToInviteEmpty = tvToInviteEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind casts.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_no_my_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoMyInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Only one id is checked, so a failed lookup always yields "Missing required view with ID:
      // tvToInviteEmpty".
      id = R.id.tv_to_invite_empty;
      missingId = "tvToInviteEmpty";
      TextView tvToInviteEmpty = rootView.findViewById(id);
      if (tvToInviteEmpty == null) {
        break missingId;
      }

      // Reached only after the TextView lookup succeeds. A rootView that is not a LinearLayout
      // throws ClassCastException here.
      return new EmptyNoMyInviteLayoutBinding((LinearLayout) rootView, tvToInviteEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
