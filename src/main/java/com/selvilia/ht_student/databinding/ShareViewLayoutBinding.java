/*
 * Binds the share_view_layout resource to a ConstraintLayout root with two image views. Both
 * inflate overloads inflate the layout, optionally attach it, and delegate to bind. bind looks up
 * both images by id in order and builds the instance, or throws a NullPointerException naming the
 * first missing field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ShareViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgShareView;

    @NonNull
    public final ImageView ivQrShareView;

    /**
     * Private, so instances exist only after bind has found both images.
     */
    private ShareViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBgShareView, @NonNull ImageView ivQrShareView) {
        this.rootView = rootView;
        this.ivBgShareView = ivBgShareView;
        this.ivQrShareView = ivQrShareView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent here only shapes the root's layout params; a true attachToParent with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.share_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareViewLayoutBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        // If iv_bg_share_view is absent, the block ends before iv_qr_share_view is searched, and
        // the message names ivBgShareView even if the second view is missing too.
        missingId: {
            missingId = "ivBgShareView";
            ImageView ivBgShareView = rootView.findViewById(R.id.iv_bg_share_view);
            if (ivBgShareView == null) {
                break missingId;
            }

            missingId = "ivQrShareView";
            ImageView ivQrShareView = rootView.findViewById(R.id.iv_qr_share_view);
            if (ivQrShareView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ShareViewLayoutBinding((ConstraintLayout) rootView, ivBgShareView,
                    ivQrShareView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
