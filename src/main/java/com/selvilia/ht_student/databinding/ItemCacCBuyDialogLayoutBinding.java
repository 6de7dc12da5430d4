/*
 * Binds item_cac_c_buy_dialog_layout, whose root is one TextView that the class exposes twice:
 * through getRoot and as tvContentCmc. Both inflate overloads end in bind. bind only checks for
 * null and casts, because there are no children to look up.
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

public final class ItemCacCBuyDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContentCmc;

    private ItemCacCBuyDialogLayoutBinding(@NonNull TextView rootView, @NonNull TextView
            tvContentCmc) {
        this.rootView = rootView;
        this.tvContentCmc = tvContentCmc;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCacCBuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCBuyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even though the view is not attached yet. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_cac_c_buy_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCBuyDialogLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is changed to anything other
        // than a TextView.
        TextView tvContentCmc = (TextView) rootView;

        return new ItemCacCBuyDialogLayoutBinding((TextView) rootView, tvContentCmc);
    }
}
