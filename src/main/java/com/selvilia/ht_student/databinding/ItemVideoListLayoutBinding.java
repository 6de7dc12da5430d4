/*
 * Binds item_video_list_layout, exposing its root ConstraintLayout and the one TextView inside it.
 * inflate creates the tree and calls bind, which requires that single child to be present and
 * otherwise throws with its resource name.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemVideoListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDialogVideoListTitle;

    private ItemVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDialogVideoListTitle) {
        this.rootView = rootView;
        this.tvDialogVideoListTitle = tvDialogVideoListTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation. The parent argument only influences the
        // generated layout parameters.
        View root = inflater.inflate(R.layout.item_video_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoListLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one required child, id can only ever name tv_dialog_video_list_title when the
            // block is left early.
            id = R.id.tv_dialog_video_list_title;
            TextView tvDialogVideoListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogVideoListTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException after the child is found.
            return new ItemVideoListLayoutBinding((ConstraintLayout) rootView,
                    tvDialogVideoListTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
