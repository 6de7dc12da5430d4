/*
 * Binds frag_order_layout, a LinearLayout root with a RecyclerView and a SmartRefreshLayout. Every
 * entry point ends in bind, which resolves the two children in order and throws a
 * NullPointerException with the resource name of the first one that is missing.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView layoutOrderFrag;

    @NonNull
    public final SmartRefreshLayout refreshOrderFrag;

    private FragOrderLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView layoutOrderFrag, @NonNull SmartRefreshLayout refreshOrderFrag) {
        this.rootView = rootView;
        this.layoutOrderFrag = layoutOrderFrag;
        this.refreshOrderFrag = refreshOrderFrag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_order_layout, parent, false);
        // attachToParent true with a null parent would dereference null here, so callers that
        // attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragOrderLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.layout_order_frag;
            RecyclerView layoutOrderFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderFrag == null) {
                // An early break skips the refresh lookup, so only the first missing id is ever
                // reported.
                break missingId;
            }

            id = R.id.refresh_order_frag;
            SmartRefreshLayout refreshOrderFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshOrderFrag == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookups, so a missing child is reported before
            // a wrong root type could fail the cast.
            return new FragOrderLayoutBinding((LinearLayout) rootView, layoutOrderFrag,
                    refreshOrderFrag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
