/*
 * Gives typed access to the root ConstraintLayout of item_read_tab_layout plus one ImageView and
 * one TextView inside it. inflate builds the tree and passes it to bind. bind finds both children
 * and throws naming the first missing id if either lookup fails.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemReadTabLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRTabItem;

    @NonNull
    public final TextView tvRTabContentItem;

    private ItemReadTabLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRTabItem, @NonNull TextView tvRTabContentItem) {
        this.rootView = rootView;
        this.ivRTabItem = ivRTabItem;
        this.tvRTabContentItem = tvRTabContentItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent from adopting the view during inflation. Any parent given
        // still supplies layout parameters to the root.
        View root = inflater.inflate(R.layout.item_read_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The image is checked before the text. If both are missing, the error names
        // iv_r_tab_item, and tv_r_tab_content_item is only reported once the image exists.
        missingId: {
            id = R.id.iv_r_tab_item;
            ImageView ivRTabItem = ViewBindings.findChildViewById(rootView, id);
            if (ivRTabItem == null) {
                break missingId;
            }

            id = R.id.tv_r_tab_content_item;
            TextView tvRTabContentItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRTabContentItem == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both children are found, so a wrong
            // root type surfaces as ClassCastException.
            return new ItemReadTabLayoutBinding((ConstraintLayout) rootView, ivRTabItem,
                    tvRTabContentItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
