/*
 * Holds final references to the views of the cancel-account layout: a RelativeLayout root, an
 * ImageView, a ConstraintLayout, a TextView and a WebView. inflate builds the view tree from
 * R.layout.activity_cancel_account_layout and passes it to bind. bind finds the four child views
 * by id and either returns a binding holding all of them or throws for the first one that is
 * absent.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityCancelAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeftLayoutTopBarCancelAccount;

  @NonNull
  public final ConstraintLayout layoutTopBarCancelAccount;

  @NonNull
  public final TextView tvSureCancelCancelAccount;

  /**
   * Like every field here, this WebView is never null, because bind will not build the binding
   * without it.
   */
  @NonNull
  public final WebView webViewCancelAccount;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ActivityCancelAccountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftLayoutTopBarCancelAccount,
      @NonNull ConstraintLayout layoutTopBarCancelAccount,
      @NonNull TextView tvSureCancelCancelAccount, @NonNull WebView webViewCancelAccount) {
    this.rootView = rootView;
    this.ivLeftLayoutTopBarCancelAccount = ivLeftLayoutTopBarCancelAccount;
    this.layoutTopBarCancelAccount = layoutTopBarCancelAccount;
    this.tvSureCancelCancelAccount = tvSureCancelCancelAccount;
    this.webViewCancelAccount = webViewCancelAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Adding the view by hand keeps root
    // pointing at the inflated layout, which bind needs, while parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_cancel_account_layout, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The four lookups run in field order. The first null breaks out of the block, leaves id on
    // that view and skips the constructor.
    missingId: {
      id = R.id.iv_left_layout_top_bar_cancel_account;
      ImageView ivLeftLayoutTopBarCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftLayoutTopBarCancelAccount == null) {
        break missingId;
      }

      id = R.id.layout_top_bar_cancel_account;
      ConstraintLayout layoutTopBarCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBarCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_sure_cancel_cancel_account;
      TextView tvSureCancelCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCancelCancelAccount == null) {
        break missingId;
      }

      id = R.id.web_view_cancel_account;
      WebView webViewCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (webViewCancelAccount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityCancelAccountLayoutBinding((RelativeLayout) rootView,
          ivLeftLayoutTopBarCancelAccount, layoutTopBarCancelAccount, tvSureCancelCancelAccount,
          webViewCancelAccount);
    }
    // The exception message carries the readable resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
