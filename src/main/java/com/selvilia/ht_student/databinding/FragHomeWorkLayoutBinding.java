/*
 * Wraps the frag_home_work_layout view tree, whose root is a LinearLayout, and gives callers typed
 * references to its RecyclerView, its SmartRefreshLayout and two TextViews. Callers either inflate
 * the layout with one of the inflate overloads or pass an already inflated root to bind, and both
 * paths end in bind. bind looks up each child by id in a fixed order and builds the holder only
 * when all four are found. A missing child stops the lookup with a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragHomeWorkLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView layoutHomeFrag;

    @NonNull
    public final SmartRefreshLayout refreshHomeFrag;

    @NonNull
    public final TextView tvScreenClassHomeWFrag;

    @NonNull
    public final TextView tvScreenDesClassHomeWFrag;

    /**
     * Private so that bind is the only way to build an instance, which means every field has
     * passed a non-null check first.
     */
    private FragHomeWorkLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView layoutHomeFrag, @NonNull SmartRefreshLayout refreshHomeFrag,
            @NonNull TextView tvScreenClassHomeWFrag,
            @NonNull TextView tvScreenDesClassHomeWFrag) {
        this.rootView = rootView;
        this.layoutHomeFrag = layoutHomeFrag;
        this.refreshHomeFrag = refreshHomeFrag;
        this.tvScreenClassHomeWFrag = tvScreenClassHomeWFrag;
        this.tvScreenDesClassHomeWFrag = tvScreenDesClassHomeWFrag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static FragHomeWorkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when the caller asked to attach, because LayoutInflater would
        // otherwise return the parent instead of the new root; parent is still used to work out
        // the root's layout params.
        View root = inflater.inflate(R.layout.frag_home_work_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragHomeWorkLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below, with id
        // still holding the resource id that was not found.
        missingId: {
            id = R.id.layout_home_frag;
            RecyclerView layoutHomeFrag = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeFrag == null) {
                break missingId;
            }

            id = R.id.refresh_home_frag;
            SmartRefreshLayout refreshHomeFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshHomeFrag == null) {
                break missingId;
            }

            id = R.id.tv_screen_class_home_w_frag;
            TextView tvScreenClassHomeWFrag = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenClassHomeWFrag == null) {
                break missingId;
            }

            id = R.id.tv_screen_des_class_home_w_frag;
            TextView tvScreenDesClassHomeWFrag = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenDesClassHomeWFrag == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a wrongly typed root could raise ClassCastException.
            return new FragHomeWorkLayoutBinding((LinearLayout) rootView, layoutHomeFrag,
                    refreshHomeFrag, tvScreenClassHomeWFrag, tvScreenDesClassHomeWFrag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
