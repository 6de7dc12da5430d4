/*
 * Binds layout_empty_search_history_layout, whose root is a RelativeLayout and whose children are
 * not exposed. inflate builds the tree and bind only wraps the root, so getRoot() is the only view
 * this binding offers.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class LayoutEmptySearchHistoryLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutEmptySearchHistoryLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptySearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptySearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_empty_search_history_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptySearchHistoryLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, this is the only validation. A null root is rejected by
        // name before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout. No other check is made on
        // the view's contents.
        return new LayoutEmptySearchHistoryLayoutBinding((RelativeLayout) rootView);
    }
}
