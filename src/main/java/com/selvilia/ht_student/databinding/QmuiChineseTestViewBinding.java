/*
 * Wraps the qmui_chinese_test_view resource, whose root is a LinearLayout, without exposing any
 * child view. The binding only gives typed access to that root.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class QmuiChineseTestViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private QmuiChineseTestViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QmuiChineseTestViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QmuiChineseTestViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qmui_chinese_test_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QmuiChineseTestViewBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check bind would return a binding whose root is
        // null; the annotation alone does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new QmuiChineseTestViewBinding((LinearLayout) rootView);
    }
}
