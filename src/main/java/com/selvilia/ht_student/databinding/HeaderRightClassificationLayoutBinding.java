/*
 * Binds a header layout rooted at a LinearLayout to the RecyclerView nested inside it. inflate
 * produces the tree from R.layout.header_right_classification_layout, optionally attaches it to a
 * parent, and calls bind. bind requires the RecyclerView to exist under the root, reporting its
 * resource name if not. It then stores the root and the list in the new instance, for callers to
 * reach through getRoot and the public field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class HeaderRightClassificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleLayoutRightClassificationHeader;

  private HeaderRightClassificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleLayoutRightClassificationHeader) {
    this.rootView = rootView;
    this.recycleLayoutRightClassificationHeader = recycleLayoutRightClassificationHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRightClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRightClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching, while a non-null parent still supplies layout
    // params. Attaching is done by hand just after, and only when requested, so attachToParent
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.header_right_classification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRightClassificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw is a missing
    // recycle_layout_right_classification_header, so that is the name the message always reports.
    missingId: {
      id = R.id.recycle_layout_right_classification_header;
      RecyclerView recycleLayoutRightClassificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (recycleLayoutRightClassificationHeader == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type raises ClassCastException even
      // though the RecyclerView was found.
      return new HeaderRightClassificationLayoutBinding((LinearLayout) rootView,
          recycleLayoutRightClassificationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
