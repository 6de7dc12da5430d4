/*
 * Wraps the item_cac_c_buy_dialog2_layout layout. Its root is a single TextView, so the root and
 * tvContentCmc end up as the same object. inflate builds the view and passes it to bind. Code that
 * already holds an inflated view can call bind directly.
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

public final class ItemCacCBuyDialog2LayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContentCmc;

    private ItemCacCBuyDialog2LayoutBinding(@NonNull TextView rootView, @NonNull TextView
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
    public static ItemCacCBuyDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCBuyDialog2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflater can build layout params that suit it.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_cac_c_buy_dialog2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCBuyDialog2LayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root itself is the text view. A root of any other
        // type throws ClassCastException here.
        TextView tvContentCmc = (TextView) rootView;

        return new ItemCacCBuyDialog2LayoutBinding((TextView) rootView, tvContentCmc);
    }
}
