/*
 * Binds layout_book_loading, which holds an ImageView and two included sub-layouts. The
 * sub-layouts are exposed as their own binding objects rather than as raw views. bind finds each
 * included root by id, wraps it with that layout's binding class, and stores the result. Callers
 * therefore reach the inner views through loading and loadingErr, not through this class.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class LayoutBookLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeLoading;

    /**
     * Holds a nested binding built from the view found under R.id.loading, not the view itself.
     */
    @NonNull
    public final ItemLoadingBinding loading;

    @NonNull
    public final ItemLoadingErrBinding loadingErr;

    private LayoutBookLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeLoading, @NonNull ItemLoadingBinding loading,
            @NonNull ItemLoadingErrBinding loadingErr) {
        this.rootView = rootView;
        this.closeLoading = closeLoading;
        this.loading = loading;
        this.loadingErr = loadingErr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBookLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_book_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBookLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_loading;
            ImageView closeLoading = ViewBindings.findChildViewById(rootView, id);
            if (closeLoading == null) {
                break missingId;
            }

            id = R.id.loading;
            // The include is looked up as plain View because its concrete type is decided by the
            // included layout.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The nested binding is created right after its view is found and before loading_err
            // is checked. Any exception it raises therefore happens before loading_err is looked
            // up.
            ItemLoadingBinding binding_loading = ItemLoadingBinding.bind(loading);

            id = R.id.loading_err;
            View loadingErr = ViewBindings.findChildViewById(rootView, id);
            if (loadingErr == null) {
                break missingId;
            }
            // Same pattern for the error sub-layout. It is wrapped only after the loading one
            // succeeds.
            ItemLoadingErrBinding binding_loadingErr = ItemLoadingErrBinding.bind(loadingErr);

            // Only the image view and the two nested bindings are passed. The raw include views
            // stay reachable through the nested bindings.
            return new LayoutBookLoadingBinding((ConstraintLayout) rootView, closeLoading,
                    binding_loading, binding_loadingErr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
