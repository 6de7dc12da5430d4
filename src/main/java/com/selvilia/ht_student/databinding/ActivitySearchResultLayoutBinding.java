/*
 * Wraps the inflated activity_search_result_layout tree and exposes three child views as typed,
 * non-null fields. The inflate methods lead to bind, which finds each id in order and either
 * builds the binding or throws, naming the first missing id. The root must be a LinearLayout.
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

/**
 * 描述:  搜索结果 xml
 */
public final class ActivitySearchResultLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView although the name begins with et, so bind accepts any TextView subclass
     * at et_in_s_result_act, EditText included.
     */
    @NonNull
    public final TextView etInSResultAct;

    @NonNull
    public final RecyclerView recycleSResultAct;

    @NonNull
    public final TextView tvCancelSResAct;

    private ActivitySearchResultLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView etInSResultAct, @NonNull RecyclerView recycleSResultAct,
                                              @NonNull TextView tvCancelSResAct) {
        this.rootView = rootView;
        this.etInSResultAct = etInSResultAct;
        this.recycleSResultAct = recycleSResultAct;
        this.tvCancelSResAct = tvCancelSResAct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater reads parent for layout params, and only when attachToParent is true does
     * parent receive the view through addView, so it must then be non-null.
     */
    @NonNull
    public static ActivitySearchResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchResultLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id naming the view that was not found and skips the return, landing on
        // the throw.
        missingId:
        {
            id = R.id.et_in_s_result_act;
            TextView etInSResultAct = ViewBindings.findChildViewById(rootView, id);
            if (etInSResultAct == null) {
                break missingId;
            }

            id = R.id.recycle_s_result_act;
            RecyclerView recycleSResultAct = ViewBindings.findChildViewById(rootView, id);
            if (recycleSResultAct == null) {
                break missingId;
            }

            id = R.id.tv_cancel_s_res_act;
            TextView tvCancelSResAct = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSResAct == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new ActivitySearchResultLayoutBinding((LinearLayout) rootView, etInSResultAct,
                    recycleSResultAct, tvCancelSResAct);
        }
        // Example: with recycle_s_result_act absent, id still holds R.id.recycle_s_result_act and
        // the message ends with its package:id/recycle_s_result_act name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
