/*
 * Inflates R.layout.empty_no_today_course_layout and binds its LinearLayout root and one TextView
 * with the id tv_to_look_course_empty. inflate passes the tree to bind, which finds that view by
 * id. bind returns a binding holding both, or throws a NullPointerException naming
 * tvToLookCourseEmpty when the view is missing.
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

public final class EmptyNoTodayCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null because bind throws rather than constructing a binding without this
   * TextView.
   */
  @NonNull
  public final TextView tvToLookCourseEmpty;

  private EmptyNoTodayCourseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToLookCourseEmpty) {
    this.rootView = rootView;
    this.tvToLookCourseEmpty = tvToLookCourseEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root LinearLayout and not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_no_today_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoTodayCourseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // With a single lookup, a missing view always produces the message "Missing required view
      // with ID: tvToLookCourseEmpty".
      id = R.id.tv_to_look_course_empty;
      missingId = "tvToLookCourseEmpty";
      TextView tvToLookCourseEmpty = rootView.findViewById(id);
      if (tvToLookCourseEmpty == null) {
        break missingId;
      }

      // Reached only when the TextView was found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EmptyNoTodayCourseLayoutBinding((LinearLayout) rootView, tvToLookCourseEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
