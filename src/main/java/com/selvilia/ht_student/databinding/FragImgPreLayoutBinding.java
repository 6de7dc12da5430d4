/*
 * Holds the frag_img_pre_layout tree, a ConstraintLayout root with a single ImageView child. Both
 * inflate overloads lead into bind, which finds the image by id and builds the holder, or throws a
 * NullPointerException naming the id when the image is absent.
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

public final class FragImgPreLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImgPreFrag;

    private FragImgPreLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImgPreFrag) {
        this.rootView = rootView;
        this.ivImgPreFrag = ivImgPreFrag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragImgPreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragImgPreLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root and not the parent;
        // attaching, if requested, is done by hand on the next lines and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.frag_img_pre_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragImgPreLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // This is the only required child, so this id is the only one the error path can ever
            // report.
            id = R.id.iv_img_pre_frag;
            ImageView ivImgPreFrag = ViewBindings.findChildViewById(rootView, id);
            if (ivImgPreFrag == null) {
                break missingId;
            }

            return new FragImgPreLayoutBinding((ConstraintLayout) rootView, ivImgPreFrag);
        }
        // Reached only through break, so id holds the lookup that failed, and getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
