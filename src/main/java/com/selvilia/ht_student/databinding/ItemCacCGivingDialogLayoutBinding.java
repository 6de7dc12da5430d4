/*
 * Binds item_cac_c_giving_dialog_layout, whose RelativeLayout root holds the ImageView
 * ivGiveCacGiveDialog and the TextView tvGiveContentItem. inflate builds the tree and delegates to
 * bind. bind finds both children by id and constructs the binding only when both exist. A missing
 * child ends in a NullPointerException naming that id's resource.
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

public final class ItemCacCGivingDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivGiveCacGiveDialog;

    @NonNull
    public final TextView tvGiveContentItem;

    private ItemCacCGivingDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivGiveCacGiveDialog, @NonNull TextView tvGiveContentItem) {
        this.rootView = rootView;
        this.ivGiveCacGiveDialog = ivGiveCacGiveDialog;
        this.tvGiveContentItem = tvGiveContentItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCacCGivingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCGivingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to derive layout params. The explicit addView afterwards does
        // the attaching, so a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.item_cac_c_giving_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCGivingDialogLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Keeping id outside this labeled block lets the code after it know which lookup failed.
        // Every break carries the last id assigned.
        missingId: {
            id = R.id.iv_give_cac_give_dialog;
            // The variable's type determines the cast applied to the found view. A view of another
            // type under this id throws ClassCastException.
            ImageView ivGiveCacGiveDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveCacGiveDialog == null) {
                break missingId;
            }

            id = R.id.tv_give_content_item;
            TextView tvGiveContentItem = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveContentItem == null) {
                break missingId;
            }

            // All required children are present at this point. The root is still cast to
            // RelativeLayout, which throws for any other root type.
            return new ItemCacCGivingDialogLayoutBinding((RelativeLayout) rootView,
                    ivGiveCacGiveDialog, tvGiveContentItem);
        }
        // Example: if tv_give_content_item is absent, id equals R.id.tv_give_content_item. The
        // message reads "Missing required view with ID: <package>:id/tv_give_content_item".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
