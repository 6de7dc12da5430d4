/*
 * Binds R.layout.dialog_bottom_sheet, whose RelativeLayout root must contain a WebView with the id
 * web_view_bottom_sheet. inflate creates the tree and hands it to bind, which looks up that one
 * view. bind then either returns a binding holding the root and the WebView or throws a
 * NullPointerException naming webViewBottomSheet.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewBottomSheet;

  private DialogBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewBottomSheet) {
    this.rootView = rootView;
    this.webViewBottomSheet = webViewBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root that bind casts.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.web_view_bottom_sheet;
      missingId = "webViewBottomSheet";
      WebView webViewBottomSheet = rootView.findViewById(id);
      if (webViewBottomSheet == null) {
        break missingId;
      }

      // Even when the WebView was found, this cast throws ClassCastException if the passed view is
      // not a RelativeLayout.
      return new DialogBottomSheetBinding((RelativeLayout) rootView, webViewBottomSheet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
