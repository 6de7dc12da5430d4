/*
 * Binds the read-book layout into one object, so callers can reach the root and eight named child
 * views without doing their own lookups. Callers either inflate the layout through one of the
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child in a fixed order and builds the object only when all eight are found, so
 * every public field is non-null on any instance it returns.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityReadBookLayoutBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot with its concrete window-inset layout type
     * rather than as a plain View.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final ImageView ivLeftRedAct;

    @NonNull
    public final ConstraintLayout layoutBuy;

    @NonNull
    public final ConstraintLayout layoutDownload;

    @NonNull
    public final ConstraintLayout layoutOpen;

    @NonNull
    public final ConstraintLayout layoutTopBarReadAct;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvOpen;

    /**
     * Private, so instances come only from bind, after every view has been checked as present.
     */
    private ActivityReadBookLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull ImageView ivLeftRedAct, @NonNull ConstraintLayout layoutBuy,
            @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutOpen,
            @NonNull ConstraintLayout layoutTopBarReadAct, @NonNull TextView tvBuy,
            @NonNull TextView tvDownload, @NonNull TextView tvOpen) {
        this.rootView = rootView;
        this.ivLeftRedAct = ivLeftRedAct;
        this.layoutBuy = layoutBuy;
        this.layoutDownload = layoutDownload;
        this.layoutOpen = layoutOpen;
        this.layoutTopBarReadAct = layoutTopBarReadAct;
        this.tvBuy = tvBuy;
        this.tvDownload = tvDownload;
        this.tvOpen = tvOpen;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than the parent, which bind needs. The parent still supplies layout params
        // for the root. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_read_book_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadBookLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The id is stored before each lookup, so after a break it still names the view that
            // was not found. If tv_buy and tv_open are both absent, tv_buy is reported because it
            // is checked first.
            id = R.id.iv_left_red_act;
            ImageView ivLeftRedAct = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftRedAct == null) {
                break missingId;
            }

            id = R.id.layout_buy;
            ConstraintLayout layoutBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutBuy == null) {
                break missingId;
            }

            id = R.id.layout_download;
            ConstraintLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownload == null) {
                break missingId;
            }

            id = R.id.layout_open;
            ConstraintLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
            if (layoutOpen == null) {
                break missingId;
            }

            id = R.id.layout_top_bar_read_act;
            ConstraintLayout layoutTopBarReadAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBarReadAct == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            // The cast happens only after all eight lookups pass.
            return new ActivityReadBookLayoutBinding((QMUIWindowInsetLayout) rootView, ivLeftRedAct,
                    layoutBuy, layoutDownload, layoutOpen, layoutTopBarReadAct, tvBuy, tvDownload,
                    tvOpen);
        }
        // getResourceName turns the int id into its full package:type/entry name, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
