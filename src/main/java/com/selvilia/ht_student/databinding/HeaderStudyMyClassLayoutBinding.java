/*
 * Binds header_study_my_class_layout, a RelativeLayout root holding two TextViews. Unlike the
 * nested style of the other bind methods, each lookup here throws at once when its view is
 * missing, so the first missing id in order ends the call. The same two ids are also bound by
 * FragStudyLayoutBinding.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class HeaderStudyMyClassLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView tvMyClassClassHeaderView;
    @NonNull
    public final TextView tvMyClassHistoryHeaderView;
    @NonNull
    private final RelativeLayout rootView;

    private HeaderStudyMyClassLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMyClassClassHeaderView, @NonNull TextView tvMyClassHistoryHeaderView) {
        this.rootView = rootView;
        this.tvMyClassClassHeaderView = tvMyClassClassHeaderView;
        this.tvMyClassHistoryHeaderView = tvMyClassHistoryHeaderView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderStudyMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderStudyMyClassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the new root. Adding it to parent happens
        // only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.header_study_my_class_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderStudyMyClassLayoutBinding bind(@NonNull View rootView) {
        // This view is checked before the history TextView, so if both are absent the message
        // names tvMyClassClassHeaderView.
        TextView tvMyClassClassHeaderView = (TextView) rootView.findViewById(R.id.tv_my_class_class_header_view);
        if (tvMyClassClassHeaderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvMyClassClassHeaderView"));
        }
        TextView tvMyClassHistoryHeaderView = (TextView) rootView.findViewById(R.id.tv_my_class_history_header_view);
        if (tvMyClassHistoryHeaderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvMyClassHistoryHeaderView"));
        }
        // Both children were found, so only the root's type can still fail: a root that is not a
        // RelativeLayout throws ClassCastException here.
        return new HeaderStudyMyClassLayoutBinding((RelativeLayout) rootView, tvMyClassClassHeaderView, tvMyClassHistoryHeaderView);
    }
}
