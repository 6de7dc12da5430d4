/*
 * Binds the web-reading layout's root linear layout, two share boxes, an image, a title text and a
 * WebView into one object. inflate builds the view tree and passes it to bind. bind looks up the
 * five children by id in order and throws if any is absent, so the public fields are never null on
 * a returned instance.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ActivityReadWebLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout boxBotShare;

    @NonNull
    public final RelativeLayout boxShare;

    @NonNull
    public final ImageView ivLeftWebRead;

    @NonNull
    public final TextView tvTitleWebRead;

    @NonNull
    public final WebView webViewRead;

    /**
     * Only bind calls this, once all five views have been found.
     */
    private ActivityReadWebLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout boxBotShare, @NonNull RelativeLayout boxShare,
            @NonNull ImageView ivLeftWebRead, @NonNull TextView tvTitleWebRead,
            @NonNull WebView webViewRead) {
        this.rootView = rootView;
        this.boxBotShare = boxBotShare;
        this.boxShare = boxShare;
        this.ivLeftWebRead = ivLeftWebRead;
        this.tvTitleWebRead = tvTitleWebRead;
        this.webViewRead = webViewRead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind must receive. Attaching is done separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_read_web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadWebLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is set before its lookup, so a failed lookup leaves id pointing at the view
            // that could not be found. Ids are checked in field order, so the earliest missing one
            // is the one reported.
            id = R.id.boxBotShare;
            RelativeLayout boxBotShare = ViewBindings.findChildViewById(rootView, id);
            if (boxBotShare == null) {
                break missingId;
            }

            id = R.id.box_share;
            RelativeLayout boxShare = ViewBindings.findChildViewById(rootView, id);
            if (boxShare == null) {
                break missingId;
            }

            id = R.id.iv_left_web_read;
            ImageView ivLeftWebRead = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftWebRead == null) {
                break missingId;
            }

            id = R.id.tv_title_web_read;
            TextView tvTitleWebRead = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWebRead == null) {
                break missingId;
            }

            id = R.id.web_view_read;
            WebView webViewRead = ViewBindings.findChildViewById(rootView, id);
            if (webViewRead == null) {
                break missingId;
            }

            return new ActivityReadWebLayoutBinding((LinearLayout) rootView, boxBotShare, boxShare,
                    ivLeftWebRead, tvTitleWebRead, webViewRead);
        }
        // Resolves the numeric id into its resource name, so the exception tells which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
