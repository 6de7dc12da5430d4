/*
 * Binds a header layout rooted at a ConstraintLayout to its single ImageView. inflate builds the
 * tree from R.layout.header_book_libraty_re_layout and hands it to bind. bind finds the image by
 * ID under the root and fails with a named error if it is absent. Otherwise it wraps the root and
 * the image in a new instance.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class HeaderBookLibratyReLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBLibTopViewHeader;

  private HeaderBookLibratyReLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBLibTopViewHeader) {
    this.rootView = rootView;
    this.ivBLibTopViewHeader = ivBLibTopViewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBookLibratyReLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBookLibratyReLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. The root is added to parent in the
    // next step only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_book_libraty_re_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBookLibratyReLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_b_lib_top_view_header;
      ImageView ivBLibTopViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBLibTopViewHeader == null) {
        break missingId;
      }

      return new HeaderBookLibratyReLayoutBinding((ConstraintLayout) rootView, ivBLibTopViewHeader);
    }
    // getResourceName turns the stored int ID back into its package-qualified resource name, so
    // the message identifies iv_b_lib_top_view_header rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
