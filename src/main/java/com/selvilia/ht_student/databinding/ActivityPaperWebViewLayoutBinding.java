/*
 * Binds the activity_paper_web_view_layout layout, whose only required child is a WebView, to a
 * typed object. The inflate methods both end in bind, which looks up that WebView under the given
 * root and either returns the binding or throws naming the absent id.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityPaperWebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final WebView webViewPaper;

  private ActivityPaperWebViewLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull WebView webViewPaper) {
    this.rootView = rootView;
    this.webViewPaper = webViewPaper;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, is used only to shape the root's layout params; attaching happens
    // separately below, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_paper_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperWebViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // With a single lookup, the only id the error can ever name is web_view_paper.
      id = R.id.web_view_paper;
      WebView webViewPaper = ViewBindings.findChildViewById(rootView, id);
      if (webViewPaper == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a QMUIWindowInsetLayout; getRoot returns it
      // with that type.
      return new ActivityPaperWebViewLayoutBinding((QMUIWindowInsetLayout) rootView, webViewPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
