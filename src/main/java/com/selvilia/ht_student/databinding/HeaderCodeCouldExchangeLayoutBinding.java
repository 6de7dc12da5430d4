/*
 * Binds a header_code_could_exchange_layout tree whose root is a ConstraintLayout and holds its
 * RelativeLayout and TextView children. inflate feeds bind, which checks the two ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class HeaderCodeCouldExchangeLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout layoutStChildNameCodeExchange;
    @NonNull
    public final TextView tvStChildNameCodeExchange;
    @NonNull
    private final ConstraintLayout rootView;

    private HeaderCodeCouldExchangeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout layoutStChildNameCodeExchange, @NonNull TextView tvStChildNameCodeExchange) {
        this.rootView = rootView;
        this.layoutStChildNameCodeExchange = layoutStChildNameCodeExchange;
        this.tvStChildNameCodeExchange = tvStChildNameCodeExchange;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeaderCodeCouldExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     * attachToRoot stays false, so inflate returns the new root and not the parent.
     */
    @NonNull
    public static HeaderCodeCouldExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_code_could_exchange_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCodeCouldExchangeLayoutBinding bind(@NonNull View rootView) {
        String missingId;
        // This id is checked first. When both views are missing, the message names this one and
        // the TextView is never looked up.
        RelativeLayout layoutStChildNameCodeExchange = (RelativeLayout) rootView.findViewById(R.id.layout_st_child_name_code_exchange);
        if (layoutStChildNameCodeExchange == null) {
            missingId = "layoutStChildNameCodeExchange";
        } else {
            TextView tvStChildNameCodeExchange = (TextView) rootView.findViewById(R.id.tv_st_child_name_code_exchange);
            // Success returns inside this branch, so reaching the next line means only the
            // TextView was missing.
            if (tvStChildNameCodeExchange != null) {
                // A root that is not a ConstraintLayout fails here with ClassCastException after
                // both children were found.
                return new HeaderCodeCouldExchangeLayoutBinding((ConstraintLayout) rootView, layoutStChildNameCodeExchange, tvStChildNameCodeExchange);
            }
            missingId = "tvStChildNameCodeExchange";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
