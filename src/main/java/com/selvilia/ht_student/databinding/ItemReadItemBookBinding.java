/*
 * Gives typed access to the root ConstraintLayout of item_read_item_book and to its two ImageViews
 * and one TextView, so callers do not have to look each child up by id again. Both inflate
 * overloads build the view tree and hand it to bind. bind resolves each child in a fixed order and
 * builds the holder only when every child is present. The binding only holds references and keeps
 * no other state.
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

public final class ItemReadItemBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFreeBokItemItem;

    @NonNull
    public final ImageView ivRItemItem;

    @NonNull
    public final TextView tvRItemContentItem;

    private ItemReadItemBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivFreeBokItemItem, @NonNull ImageView ivRItemItem,
            @NonNull TextView tvRItemContentItem) {
        this.rootView = rootView;
        this.ivFreeBokItemItem = ivFreeBokItemItem;
        this.ivRItemItem = ivRItemItem;
        this.tvRItemContentItem = tvRItemContentItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadItemBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a given parent supply layout parameters while
        // still returning the layout's own root. Attachment, when requested, is done by hand on
        // the next lines.
        View root = inflater.inflate(R.layout.item_read_item_book, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadItemBookBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out leaves id naming the first
        // child that was not found. For example, if both image views are absent, the error names
        // iv_free_bok_item_item because it is checked first.
        missingId: {
            id = R.id.iv_free_bok_item_item;
            ImageView ivFreeBokItemItem = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeBokItemItem == null) {
                break missingId;
            }

            id = R.id.iv_r_item_item;
            ImageView ivRItemItem = ViewBindings.findChildViewById(rootView, id);
            if (ivRItemItem == null) {
                break missingId;
            }

            id = R.id.tv_r_item_content_item;
            TextView tvRItemContentItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRItemContentItem == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemReadItemBookBinding((ConstraintLayout) rootView, ivFreeBokItemItem,
                    ivRItemItem, tvRItemContentItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
