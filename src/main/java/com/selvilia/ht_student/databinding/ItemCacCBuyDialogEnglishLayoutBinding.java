/*
 * Binds item_cac_c_buy_dialog_english_layout, a layout made of one TextView and nothing else. That
 * view is exposed both through getRoot and as tvContentCmc. The inflate overloads funnel into
 * bind, which wraps the view without searching for children.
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

public final class ItemCacCBuyDialogEnglishLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContentCmc;

    private ItemCacCBuyDialogEnglishLayoutBinding(@NonNull TextView rootView, @NonNull TextView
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
    public static ItemCacCBuyDialogEnglishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCacCBuyDialogEnglishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the view for that parent
        // without adding it. The explicit addView then does the attaching, which throws if parent
        // is null while attachToParent is true.
        View root = inflater.inflate(R.layout.item_cac_c_buy_dialog_english_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCacCBuyDialogEnglishLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive this one reference. A root that is not a TextView fails this cast
        // with ClassCastException.
        TextView tvContentCmc = (TextView) rootView;

        return new ItemCacCBuyDialogEnglishLayoutBinding((TextView) rootView, tvContentCmc);
    }
}
