/*
 * Binds item_contact_search_layout, a ConstraintLayout holding an ImageView, a plain View and a
 * TextView. inflate creates the tree and calls bind. bind finds the three children by id in the
 * order of the constructor's parameters. It returns a binding only when all three are present;
 * otherwise it throws a NullPointerException with the missing id's resource name.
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

public final class ItemContactSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHeadItemContact;

    /**
     * Declared as plain View, so this field carries no type requirement beyond having the id.
     */
    @NonNull
    public final View lineSearchItem;

    @NonNull
    public final TextView tvNameRemarkContact;

    private ItemContactSearchLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHeadItemContact, @NonNull View lineSearchItem,
            @NonNull TextView tvNameRemarkContact) {
        this.rootView = rootView;
        this.ivHeadItemContact = ivHeadItemContact;
        this.lineSearchItem = lineSearchItem;
        this.tvNameRemarkContact = tvNameRemarkContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater so the view gets matching layout params, but it is
        // attached only by the addView below. That call needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_contact_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactSearchLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Each break leaves id at the value just searched. The code following the block reports
        // that id rather than a generic error.
        missingId: {
            id = R.id.iv_head_item_contact;
            // The ImageView target type forces a cast on the found view. A different widget under
            // this id throws ClassCastException.
            ImageView ivHeadItemContact = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadItemContact == null) {
                break missingId;
            }

            id = R.id.line_search_item;
            // Only a missing id can fail this lookup, since any view type fits a View variable.
            View lineSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (lineSearchItem == null) {
                break missingId;
            }

            id = R.id.tv_name_remark_contact;
            TextView tvNameRemarkContact = ViewBindings.findChildViewById(rootView, id);
            if (tvNameRemarkContact == null) {
                break missingId;
            }

            // Every child was found. The root must be a ConstraintLayout, or this cast throws.
            return new ItemContactSearchLayoutBinding((ConstraintLayout) rootView,
                    ivHeadItemContact, lineSearchItem, tvNameRemarkContact);
        }
        // Example: if iv_head_item_contact is found but line_search_item is not, id equals
        // R.id.line_search_item. The message reads "Missing required view with ID:
        // <package>:id/line_search_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
