/*
 * Binds item_ass_test_layout, a ConstraintLayout root with an inner ConstraintLayout, two
 * ImageViews and two TextViews. inflate builds the tree, optionally adds it to a parent, and calls
 * bind. bind looks up the five ids in order and names the first missing one in a
 * NullPointerException. The inner ConstraintLayout is found by its own id and kept apart from
 * rootView.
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

public final class ItemAssTestLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivPicAssTestItem;
    /**
     * This is a separate ConstraintLayout found by id under the root. It is the root object only
     * if the root itself carries that id, because findViewById also checks the view it is called
     * on.
     */
    @NonNull
    public final ConstraintLayout layoutAssTestItem;
    /**
     * Declared and cast as an ImageView.
     */
    @NonNull
    public final ImageView tvStartAssTestItem;
    @NonNull
    public final TextView tvTimeAssTestItem;
    @NonNull
    public final TextView tvTitleAssTestItem;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAssTestLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicAssTestItem, @NonNull ConstraintLayout layoutAssTestItem, @NonNull ImageView tvStartAssTestItem, @NonNull TextView tvTimeAssTestItem, @NonNull TextView tvTitleAssTestItem) {
        this.rootView = rootView;
        this.ivPicAssTestItem = ivPicAssTestItem;
        this.layoutAssTestItem = layoutAssTestItem;
        this.tvStartAssTestItem = tvStartAssTestItem;
        this.tvTimeAssTestItem = tvTimeAssTestItem;
        this.tvTitleAssTestItem = tvTitleAssTestItem;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemAssTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssTestLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the new root rather than parent. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_ass_test_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssTestLayoutBinding bind(@NonNull View rootView) {
        // Exactly one failing branch assigns this name; a full match returns first, so the throw
        // sees a value only on failure.
        String missingId;
        ImageView ivPicAssTestItem = (ImageView) rootView.findViewById(R.id.iv_pic_ass_test_item);
        if (ivPicAssTestItem == null) {
            missingId = "ivPicAssTestItem";
        } else {
            ConstraintLayout layoutAssTestItem = (ConstraintLayout) rootView.findViewById(R.id.layout_ass_test_item);
            if (layoutAssTestItem == null) {
                missingId = "layoutAssTestItem";
            } else {
                // A view with this id that is not an ImageView throws ClassCastException here
                // rather than reporting a missing id.
                ImageView tvStartAssTestItem = (ImageView) rootView.findViewById(R.id.tv_start_ass_test_item);
                if (tvStartAssTestItem == null) {
                    missingId = "tvStartAssTestItem";
                } else {
                    // Example: if ivPicAssTestItem and layoutAssTestItem exist but
                    // tvStartAssTestItem does not, bind stops one level up, and these last two
                    // lookups never run.
                    TextView tvTimeAssTestItem = (TextView) rootView.findViewById(R.id.tv_time_ass_test_item);
                    if (tvTimeAssTestItem == null) {
                        missingId = "tvTimeAssTestItem";
                    } else {
                        TextView tvTitleAssTestItem = (TextView) rootView.findViewById(R.id.tv_title_ass_test_item);
                        // All five children are present only inside this branch. The root cast
                        // comes last, so a root that is not a ConstraintLayout fails here after
                        // every lookup.
                        if (tvTitleAssTestItem != null) {
                            return new ItemAssTestLayoutBinding((ConstraintLayout) rootView, ivPicAssTestItem, layoutAssTestItem, tvStartAssTestItem, tvTimeAssTestItem, tvTitleAssTestItem);
                        }
                        missingId = "tvTitleAssTestItem";
                    }
                }
            }
        }
        // The message uses the field name, for example "Missing required view with ID:
        // tvTitleAssTestItem" when only the title view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
