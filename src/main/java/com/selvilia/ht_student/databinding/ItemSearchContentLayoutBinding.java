/*
 * Binds item_search_content_layout, whose root is a single TextView with no children to look up.
 * bind only checks for null and casts, so the same TextView object is exposed both as getRoot()
 * and as tvContentSearchItem.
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

public final class ItemSearchContentLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContentSearchItem;

    private ItemSearchContentLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView tvContentSearchItem) {
        this.rootView = rootView;
        this.tvContentSearchItem = tvContentSearchItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchContentLayoutBinding bind(@NonNull View rootView) {
        // This explicit check stands in for the per-id lookups other bindings use. A null root is
        // reported by name rather than failing later in the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child search: the root itself is the content view, and a root of another
        // type throws ClassCastException here.
        TextView tvContentSearchItem = (TextView) rootView;

        return new ItemSearchContentLayoutBinding((TextView) rootView, tvContentSearchItem);
    }
}
