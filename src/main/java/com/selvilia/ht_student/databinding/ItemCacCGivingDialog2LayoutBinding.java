/*
 * Binds item_cac_c_giving_dialog2_layout, a RelativeLayout with an ImageView and a TextView child.
 * inflate creates the tree and hands it to bind. bind resolves both children by id and builds the
 * binding only when both are found. If either is missing, it throws a NullPointerException that
 * names the absent id.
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

public final class ItemCacCGivingDialog2LayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiveCacGive2Dialog;

    @NonNull
    public final TextView tvGiveContent2Item;

    private ItemCacCGivingDialog2LayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGiveCacGive2Dialog, @NonNull TextView tvGiveContent2Item) {
        this.rootView = rootView;
        this.ivGiveCacGive2Dialog = ivGiveCacGive2Dialog;
        this.tvGiveContent2Item = tvGiveContent2Item;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCacCGivingDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCGivingDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the manual addView below attaches the view, so
        // parent cannot be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cac_c_giving_dialog2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCGivingDialog2LayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // that failed. getResourceName then turns that id into a readable name.
        missingId: {
            id = R.id.iv_give_cac_give2_dialog;
            // The assigned type decides the cast. A view with this id that is not an ImageView
            // raises ClassCastException rather than the missing-view error.
            ImageView ivGiveCacGive2Dialog = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveCacGive2Dialog == null) {
                break missingId;
            }

            id = R.id.tv_give_content2_item;
            TextView tvGiveContent2Item = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveContent2Item == null) {
                break missingId;
            }

            // Both children were found. The root must still be a RelativeLayout, or this cast
            // throws.
            return new ItemCacCGivingDialog2LayoutBinding((RelativeLayout) rootView,
                    ivGiveCacGive2Dialog, tvGiveContent2Item);
        }
        // Example: if the image is found but tv_give_content2_item is not, id still equals
        // R.id.tv_give_content2_item. The message then ends with
        // "<package>:id/tv_give_content2_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
