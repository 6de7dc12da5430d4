/*
 * Gives typed access to item_vip_select_layout: a root ConstraintLayout, a LinearLayout and five
 * TextViews. It also exposes the root a second time under its own field name. inflate builds the
 * tree and passes it to bind, which checks six child ids in order. bind interleaves a cast of the
 * root after the first lookup, so the kind of failure depends on how far the checks get.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemVipSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout boxPrice022VipItem;

    /**
     * Refers to the same object as getRoot(). Changes made through either reference affect one
     * view.
     */
    @NonNull
    public final ConstraintLayout boxVipSelectItem;

    @NonNull
    public final TextView tvCardLxVipItem021;

    @NonNull
    public final TextView tvDwVipCardItem;

    @NonNull
    public final TextView tvPriceVipCardItem;

    @NonNull
    public final TextView tvXqVipItem021;

    @NonNull
    public final TextView tvYPriceVipItem021;

    private ItemVipSelectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout boxPrice022VipItem, @NonNull ConstraintLayout boxVipSelectItem,
            @NonNull TextView tvCardLxVipItem021, @NonNull TextView tvDwVipCardItem,
            @NonNull TextView tvPriceVipCardItem, @NonNull TextView tvXqVipItem021,
            @NonNull TextView tvYPriceVipItem021) {
        this.rootView = rootView;
        this.boxPrice022VipItem = boxPrice022VipItem;
        this.boxVipSelectItem = boxVipSelectItem;
        this.tvCardLxVipItem021 = tvCardLxVipItem021;
        this.tvDwVipCardItem = tvDwVipCardItem;
        this.tvPriceVipCardItem = tvPriceVipCardItem;
        this.tvXqVipItem021 = tvXqVipItem021;
        this.tvYPriceVipItem021 = tvYPriceVipItem021;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipSelectLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if it is missing, the error names box_price_022_vip_item even when
            // the root has the wrong type.
            id = R.id.box_price_022_vip_item;
            LinearLayout boxPrice022VipItem = ViewBindings.findChildViewById(rootView, id);
            if (boxPrice022VipItem == null) {
                break missingId;
            }

            // The root view itself serves as the selection box.
            ConstraintLayout boxVipSelectItem = (ConstraintLayout) rootView;

            // The root has already been cast at this point. A root that is not a ConstraintLayout
            // fails with ClassCastException before any later id is checked.
            id = R.id.tv_card_lx_vip_item_021;
            TextView tvCardLxVipItem021 = ViewBindings.findChildViewById(rootView, id);
            if (tvCardLxVipItem021 == null) {
                break missingId;
            }

            id = R.id.tv_dw_vip_card_item;
            TextView tvDwVipCardItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDwVipCardItem == null) {
                break missingId;
            }

            id = R.id.tv_price_vip_card_item;
            TextView tvPriceVipCardItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceVipCardItem == null) {
                break missingId;
            }

            id = R.id.tv_xq_vip_item_021;
            TextView tvXqVipItem021 = ViewBindings.findChildViewById(rootView, id);
            if (tvXqVipItem021 == null) {
                break missingId;
            }

            // Last of the six lookups. If both tv_xq_vip_item_021 and this view are absent, only
            // tv_xq_vip_item_021 is reported.
            id = R.id.tv_y_price_vip_item_021;
            TextView tvYPriceVipItem021 = ViewBindings.findChildViewById(rootView, id);
            if (tvYPriceVipItem021 == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as boxVipSelectItem, so both
            // fields hold one ConstraintLayout.
            return new ItemVipSelectLayoutBinding((ConstraintLayout) rootView, boxPrice022VipItem,
                    boxVipSelectItem, tvCardLxVipItem021, tvDwVipCardItem, tvPriceVipCardItem,
                    tvXqVipItem021, tvYPriceVipItem021);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
