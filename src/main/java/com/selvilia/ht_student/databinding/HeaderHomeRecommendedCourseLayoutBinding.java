/*
 * Holds only the root ConstraintLayout of header_home_recommended_course_layout and exposes no
 * child views. inflate builds the tree and calls bind, which makes no id lookups and only wraps
 * the view it is given.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class HeaderHomeRecommendedCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderHomeRecommendedCourseLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderHomeRecommendedCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderHomeRecommendedCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root rather than parent. When
        // attachToParent is true, the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.header_home_recommended_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderHomeRecommendedCourseLayoutBinding bind(@NonNull View rootView) {
        // This null test is the only check bind makes. A non-null view of another class passes it
        // and then fails the ConstraintLayout cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderHomeRecommendedCourseLayoutBinding((ConstraintLayout) rootView);
    }
}
