/*
 * Binds the activity_my_web_view_layout resource to three typed fields, an ImageView, a TextView
 * and a WebView, under a QMUIWindowInsetLayout root. inflate builds the tree and calls bind. bind
 * returns a binding only when all three children are found by ID and otherwise throws, naming the
 * first absent one.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMyWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView ivLeftWebView;

  @NonNull
  public final TextView tvTitleWebView;

  @NonNull
  public final WebView webViewNlMy;

  /**
   * Private: bind is the only caller, and it passes views already checked to be non-null.
   */
  private ActivityMyWebViewLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView ivLeftWebView, @NonNull TextView tvTitleWebView,
      @NonNull WebView webViewNlMy) {
    this.rootView = rootView;
    this.ivLeftWebView = ivLeftWebView;
    this.tvTitleWebView = tvTitleWebView;
    this.webViewNlMy = webViewNlMy;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only shapes the root's LayoutParams here. Inflating with a null parent,
    // as the one-argument inflate does, leaves them unset until the root is added to a container.
    View root = inflater.inflate(R.layout.activity_my_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWebViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // The three lookups run in the order ivLeftWebView, tvTitleWebView, webViewNlMy. If the first
    // two exist and the WebView does not, the exception names webViewNlMy.
    missingId: {
      id = R.id.iv_left_web_view;
      missingId = "ivLeftWebView";
      ImageView ivLeftWebView = rootView.findViewById(id);
      if (ivLeftWebView == null) {
        break missingId;
      }

      id = R.id.tv_title_web_view;
      missingId = "tvTitleWebView";
      TextView tvTitleWebView = rootView.findViewById(id);
      if (tvTitleWebView == null) {
        break missingId;
      }

      id = R.id.web_view_nl_my;
      missingId = "webViewNlMy";
      WebView webViewNlMy = rootView.findViewById(id);
      if (webViewNlMy == null) {
        break missingId;
      }

      return new ActivityMyWebViewLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftWebView,
          tvTitleWebView, webViewNlMy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
