/*
 * Binds item_child_layout, a layout made of one TextView. That view serves as the root and as
 * tvChildSelect, so both refer to the same object. inflate produces the view and passes it to
 * bind. bind just checks for null and casts.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemChildLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvChildSelect;

    private ItemChildLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvChildSelect) {
        this.rootView = rootView;
        this.tvChildSelect = tvChildSelect;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Attaching is done by the addView below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in the layout, so no id lookup is done. The cast throws
        // ClassCastException if the root is not a TextView.
        TextView tvChildSelect = (TextView) rootView;

        return new ItemChildLayoutBinding((TextView) rootView, tvChildSelect);
    }
}
