/*
 * Binds frag_my_book_lib_layout, a ConstraintLayout root that holds a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads and bind share one route: the layout is inflated
 * unattached, optionally added to the parent, and then bind resolves both children by id. The
 * RecyclerView is looked up first, so when both are absent the exception names the RecyclerView's
 * id.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的读书馆界面
 */
public final class FragMyBookLibLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleLayoutMyBookFrag;

    @NonNull
    public final SmartRefreshLayout refreshMyBookFrag;

    /**
     * Both child references are fixed at construction; the binding holds no other state and cannot
     * be pointed at another tree.
     */
    private FragMyBookLibLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleLayoutMyBookFrag,
            @NonNull SmartRefreshLayout refreshMyBookFrag) {
        this.rootView = rootView;
        this.recycleLayoutMyBookFrag = recycleLayoutMyBookFrag;
        this.refreshMyBookFrag = refreshMyBookFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMyBookLibLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is attached nowhere;
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMyBookLibLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_my_book_lib_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMyBookLibLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.recycle_layout_my_book_frag;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id, which the check below turns into the error path.
            RecyclerView recycleLayoutMyBookFrag = ViewBindings.findChildViewById(rootView, id);
            if (recycleLayoutMyBookFrag == null) {
                break missingId;
            }

            id = R.id.refresh_my_book_frag;
            SmartRefreshLayout refreshMyBookFrag = ViewBindings.findChildViewById(rootView, id);
            if (refreshMyBookFrag == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the cast assumes the layout root
            // is a ConstraintLayout.
            return new FragMyBookLibLayoutBinding((ConstraintLayout) rootView,
                    recycleLayoutMyBookFrag, refreshMyBookFrag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
