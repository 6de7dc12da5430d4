/*
 * Binds a ConstraintLayout-rooted header layout to the one TextView it must contain. inflate
 * creates the tree, adds it to a parent only if asked, and defers to bind. bind resolves the
 * TextView by ID and either returns a binding holding the root and the text view, or throws with
 * the missing ID's name.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class HeaderReadRecordsReLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClearRecordsHeard;

  private HeaderReadRecordsReLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClearRecordsHeard) {
    this.rootView = rootView;
    this.tvClearRecordsHeard = tvClearRecordsHeard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderReadRecordsReLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderReadRecordsReLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_read_records_re_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderReadRecordsReLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_clear_records_heard;
      // findChildViewById searches the views beneath rootView. A TextView carrying this ID
      // anywhere else, or the root itself, is not found and leads to the exception below.
      TextView tvClearRecordsHeard = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecordsHeard == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A layout with a different root type
      // fails here with ClassCastException instead of the missing-view error.
      return new HeaderReadRecordsReLayoutBinding((ConstraintLayout) rootView,
          tvClearRecordsHeard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
