/*
 * Holds the root ConstraintLayout of header_my_invite_layout and exposes no child views. inflate
 * creates the tree and optionally adds it to a parent, and bind wraps whatever view it receives
 * after a null test and a ConstraintLayout cast.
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

public final class HeaderMyInviteLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderMyInviteLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderMyInviteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always returns the new root here because attachToRoot is false. With
        // attachToParent true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.header_my_invite_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderMyInviteLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class fails with ClassCastException here. The binding keeps the same
        // view object and copies nothing.
        return new HeaderMyInviteLayoutBinding((ConstraintLayout) rootView);
    }
}
