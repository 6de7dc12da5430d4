/*
 * Binds item_comp_layout, a ConstraintLayout that holds a plain View and three TextViews. inflate
 * builds the view tree and passes it to bind. bind looks up line021, tvCompObjectL, tvCompTypeL
 * and tvTimeComp in that order. It creates the binding only if all four exist; otherwise it throws
 * a NullPointerException that names the first id not found.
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

public final class ItemCompLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget carrying this id satisfies the lookup in bind.
     */
    @NonNull
    public final View line021;

    @NonNull
    public final TextView tvCompObjectL;

    @NonNull
    public final TextView tvCompTypeL;

    @NonNull
    public final TextView tvTimeComp;

    private ItemCompLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line021,
            @NonNull TextView tvCompObjectL, @NonNull TextView tvCompTypeL,
            @NonNull TextView tvTimeComp) {
        this.rootView = rootView;
        this.line021 = line021;
        this.tvCompObjectL = tvCompObjectL;
        this.tvCompTypeL = tvCompTypeL;
        this.tvTimeComp = tvTimeComp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent solely to build layout params. Attachment is done by addView
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comp_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // id outlives this labeled block, so after any break it still holds the id that was being
        // searched. The exception message is built from it.
        missingId: {
            id = R.id.line021;
            // Because the target type is View, this lookup cannot fail on type. It fails only when
            // no view has the id.
            View line021 = ViewBindings.findChildViewById(rootView, id);
            if (line021 == null) {
                break missingId;
            }

            id = R.id.tvCompObjectL;
            // The declared TextView type makes the found view go through a cast. A non-TextView
            // under this id throws ClassCastException.
            TextView tvCompObjectL = ViewBindings.findChildViewById(rootView, id);
            if (tvCompObjectL == null) {
                break missingId;
            }

            id = R.id.tvCompTypeL;
            TextView tvCompTypeL = ViewBindings.findChildViewById(rootView, id);
            if (tvCompTypeL == null) {
                break missingId;
            }

            id = R.id.tvTimeComp;
            TextView tvTimeComp = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeComp == null) {
                break missingId;
            }

            // All four lookups succeeded. A root other than ConstraintLayout still fails this
            // cast.
            return new ItemCompLayoutBinding((ConstraintLayout) rootView, line021, tvCompObjectL,
                    tvCompTypeL, tvTimeComp);
        }
        // Example: with line021 and tvCompObjectL present but tvCompTypeL absent, id is
        // R.id.tvCompTypeL. The message ends with "<package>:id/tvCompTypeL", and tvTimeComp is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
