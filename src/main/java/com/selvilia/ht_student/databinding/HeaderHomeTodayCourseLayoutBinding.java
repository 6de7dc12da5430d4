/*
 * Wraps the root ConstraintLayout of header_home_today_course_layout and exposes no child views.
 * Both inflate paths reach bind, which makes no lookups and only type-checks the root through its
 * cast.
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

public final class HeaderHomeTodayCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderHomeTodayCourseLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderHomeTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderHomeTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root get parent-specific LayoutParams
        // while inflate still returns the root. Attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.header_home_today_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderHomeTodayCourseLayoutBinding bind(@NonNull View rootView) {
        // Without child lookups, nothing else in bind would touch rootView before the cast, so
        // this test is the point where a null view is reported, with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderHomeTodayCourseLayoutBinding((ConstraintLayout) rootView);
    }
}
