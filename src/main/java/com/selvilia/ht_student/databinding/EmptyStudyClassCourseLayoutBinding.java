/*
 * Binds empty_study_class_course_layout. Each inflate overload builds the view tree and hands it
 * to bind, which finds the one required TextView under the root LinearLayout and stores it
 * alongside the root. Callers then reach the text view through the public field and the root
 * through getRoot. A missing text view makes bind throw rather than return a partial binding.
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

public final class EmptyStudyClassCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvToLookClassEmpty;

  private EmptyStudyClassCourseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvToLookClassEmpty) {
    this.rootView = rootView;
    this.tvToLookClassEmpty = tvToLookClassEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStudyClassCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStudyClassCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_study_class_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStudyClassCourseLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by field name.
    String missingId;
    missingView: {
      missingId = "tvToLookClassEmpty";
      // findViewById searches the root and its descendants, and its generic result is cast to
      // TextView here. A view of another type with this ID therefore throws ClassCastException
      // instead of reaching the missing-ID path.
      TextView tvToLookClassEmpty = rootView.findViewById(R.id.tv_to_look_class_empty);
      if (tvToLookClassEmpty == null) {
        break missingView;
      }

      return new EmptyStudyClassCourseLayoutBinding((LinearLayout) rootView, tvToLookClassEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
