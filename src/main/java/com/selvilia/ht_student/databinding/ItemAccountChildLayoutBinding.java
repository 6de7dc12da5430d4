/*
 * Binds one item_account_child_layout tree, a ConstraintLayout root holding two ImageViews and one
 * TextView. Each call to inflate builds and binds its own tree, and bind checks three ids in a
 * fixed order. The first missing id is reported in a NullPointerException, and a full match is
 * wrapped with the root.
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

import com.selvilia.ht_student.R;

public final class ItemAccountChildLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivHeadACItem;
    /**
     * This field is declared as a TextView and is found with the TextView cast in bind.
     */
    @NonNull
    public final TextView ivNameACItem;
    @NonNull
    public final ImageView ivStatusSelectItemAccount;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAccountChildLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadACItem, @NonNull TextView ivNameACItem, @NonNull ImageView ivStatusSelectItemAccount) {
        this.rootView = rootView;
        this.ivHeadACItem = ivHeadACItem;
        this.ivNameACItem = ivNameACItem;
        this.ivStatusSelectItemAccount = ivStatusSelectItemAccount;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the item LayoutParams from that parent
        // without attaching it, so inflate returns the item root itself.
        View root = inflater.inflate(R.layout.item_account_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountChildLayoutBinding bind(@NonNull View rootView) {
        // Set by whichever lookup fails first; the complete match returns before the throw, so
        // this is never read on success.
        String missingId;
        ImageView ivHeadACItem = (ImageView) rootView.findViewById(R.id.iv_head_a_c_item);
        if (ivHeadACItem == null) {
            missingId = "ivHeadACItem";
        } else {
            // Runs only if ivHeadACItem was found. Example: with ivHeadACItem present and this
            // view absent, the message ends in ivNameACItem and the third lookup is skipped.
            TextView ivNameACItem = (TextView) rootView.findViewById(R.id.iv_name_a_c_item);
            if (ivNameACItem == null) {
                missingId = "ivNameACItem";
            } else {
                ImageView ivStatusSelectItemAccount = (ImageView) rootView.findViewById(R.id.iv_status_select_item_account);
                // The success test is inverted for the last lookup, so falling through here means
                // only ivStatusSelectItemAccount was missing.
                if (ivStatusSelectItemAccount != null) {
                    return new ItemAccountChildLayoutBinding((ConstraintLayout) rootView, ivHeadACItem, ivNameACItem, ivStatusSelectItemAccount);
                }
                missingId = "ivStatusSelectItemAccount";
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
