/*
 * Binds item_classifi_header_layout, a layout consisting of a single TextView. That view is
 * returned by getRoot and also exposed as tvContentClassifiHeaderItem, so both refer to the same
 * object. The inflate overloads create the view and delegate to bind. bind only checks for null
 * and casts, since there are no children to look up.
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

public final class ItemClassifiHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContentClassifiHeaderItem;

    private ItemClassifiHeaderLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvContentClassifiHeaderItem) {
        this.rootView = rootView;
        this.tvContentClassifiHeaderItem = tvContentClassifiHeaderItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifiHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifiHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the view layout params for that parent
        // without adding it. The manual addView then requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_classifi_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifiHeaderLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is itself the bound text view, so no id lookup happens. A root of any other
        // type throws ClassCastException.
        TextView tvContentClassifiHeaderItem = (TextView) rootView;

        return new ItemClassifiHeaderLayoutBinding((TextView) rootView,
                tvContentClassifiHeaderItem);
    }
}
