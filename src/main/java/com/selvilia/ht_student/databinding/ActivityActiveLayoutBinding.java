/*
 * View binding for activity_active_layout: it holds the root ConstraintLayout and three required
 * children. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind looks up each child by ID in a fixed order and throws
 * NullPointerException naming the first one that is absent.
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

public final class ActivityActiveLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgAct;

    @NonNull
    public final TextView tvTimeActAct;

    @NonNull
    public final TextView tvToActAct;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityActiveLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBgAct, @NonNull TextView tvTimeActAct,
            @NonNull TextView tvToActAct) {
        this.rootView = rootView;
        this.ivBgAct = ivBgAct;
        this.tvTimeActAct = tvTimeActAct;
        this.tvToActAct = tvToActAct;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so root is always the inflated
        // layout. Inflating with true would return the parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.activity_active_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActiveLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to that view's
        // ID; only the success path returns from inside it.
        missingId: {
            id = R.id.iv_bg_act;
            ImageView ivBgAct = ViewBindings.findChildViewById(rootView, id);
            if (ivBgAct == null) {
                break missingId;
            }

            id = R.id.tv_time_act_act;
            TextView tvTimeActAct = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeActAct == null) {
                break missingId;
            }

            id = R.id.tv_to_act_act;
            TextView tvToActAct = ViewBindings.findChildViewById(rootView, id);
            if (tvToActAct == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; otherwise it
            // throws ClassCastException rather than the exception below.
            return new ActivityActiveLayoutBinding((ConstraintLayout) rootView, ivBgAct,
                    tvTimeActAct, tvToActAct);
        }
        // getResourceName gives the "package:type/entry" form, for example
        // "com.selvilia.ht_student:id/tv_to_act_act".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
