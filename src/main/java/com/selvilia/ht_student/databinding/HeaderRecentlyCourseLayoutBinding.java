/*
 * Wraps header_recently_course_layout, whose root view is itself a TextView, and exposes no other
 * views. Callers set text or listeners through getRoot, and bind only rejects a null view before
 * casting.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class HeaderRecentlyCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private HeaderRecentlyCourseLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderRecentlyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderRecentlyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_recently_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRecentlyCourseLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The whole layout must be a single TextView at its root; any other root class throws
        // ClassCastException here.
        return new HeaderRecentlyCourseLayoutBinding((TextView) rootView);
    }
}
