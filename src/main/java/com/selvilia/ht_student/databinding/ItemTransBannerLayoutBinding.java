/*
 * Binds the item_trans_banner_layout resource, whose root is a ConstraintLayout, to a typed object
 * exposing a single image view. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the image by id and builds the instance, or
 * throws naming the field when the image is absent.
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

public final class ItemTransBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTransPage;

    private ItemTransBannerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivTransPage) {
        this.rootView = rootView;
        this.ivTransPage = ivTransPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater builds no container layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_trans_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransBannerLayoutBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        missingId: {
            missingId = "ivTransPage";
            ImageView ivTransPage = rootView.findViewById(R.id.iv_trans_page);
            if (ivTransPage == null) {
                // A missing iv_trans_page breaks to the throw, whose message ends in ivTransPage.
                break missingId;
            }

            return new ItemTransBannerLayoutBinding((ConstraintLayout) rootView, ivTransPage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
