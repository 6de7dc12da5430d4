/*
 * Binds item_cac_c_giving_dialog3_layout, a RelativeLayout that must hold an ImageView and a
 * TextView under the ids below. inflate creates the view tree and passes it to bind. bind looks
 * the children up in a fixed order and returns a binding only if every lookup succeeds. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemCacCGivingDialog3LayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiveCacGive3Dialog;

    @NonNull
    public final TextView tvGiveContent3Item;

    private ItemCacCGivingDialog3LayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGiveCacGive3Dialog, @NonNull TextView tvGiveContent3Item) {
        this.rootView = rootView;
        this.ivGiveCacGive3Dialog = ivGiveCacGive3Dialog;
        this.tvGiveContent3Item = tvGiveContent3Item;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCacCGivingDialog3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCGivingDialog3LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent so it can create matching layout params, but attaching happens
        // only through addView. That call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cac_c_giving_dialog3_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCGivingDialog3LayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the id just searched.
        // That is the only path that reaches the throw below.
        missingId: {
            id = R.id.iv_give_cac_give3_dialog;
            // If a view with this id exists but is not an ImageView, the implicit cast throws
            // ClassCastException instead.
            ImageView ivGiveCacGive3Dialog = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveCacGive3Dialog == null) {
                break missingId;
            }

            id = R.id.tv_give_content3_item;
            TextView tvGiveContent3Item = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveContent3Item == null) {
                break missingId;
            }

            // Only reached when both lookups returned non-null. A root other than RelativeLayout
            // fails this cast.
            return new ItemCacCGivingDialog3LayoutBinding((RelativeLayout) rootView,
                    ivGiveCacGive3Dialog, tvGiveContent3Item);
        }
        // Example: with iv_give_cac_give3_dialog missing, the first break leaves id at
        // R.id.iv_give_cac_give3_dialog. The text view is never searched, and the message names
        // "<package>:id/iv_give_cac_give3_dialog".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
