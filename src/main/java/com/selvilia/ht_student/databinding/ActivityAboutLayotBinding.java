/*
 * Binds the views of the activity_about_layot layout to typed fields so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which builds the view tree from that
 * layout and hands its root to bind, or calls bind directly on a tree it already holds. bind looks
 * up the seven required views by id in a fixed order and stops at the first one it cannot find. If
 * all seven are found, it passes them to the private constructor, so every public field of a
 * returned instance is non-null.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityAboutLayotBinding implements ViewBinding {
    /**
     * Root of the bound tree; kept private and exposed only through getRoot.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    @NonNull
    public final ImageView ivLeftChangePwdAct;

    @NonNull
    public final RelativeLayout layout1012WebsiteAboutAct;

    @NonNull
    public final RelativeLayout layout1023BusinessLicenseAboutAct;

    @NonNull
    public final RelativeLayout layout1024VersionAboutAct;

    @NonNull
    public final ConstraintLayout layoutTopBarChangePwdAct;

    @NonNull
    public final TextView tvVersionCodeAboutAct;

    @NonNull
    public final TextView tvWebsiteAboutAct;

    /**
     * Private, so an instance exists only after bind has found every view; no field is reassigned
     * afterwards.
     */
    private ActivityAboutLayotBinding(@NonNull QMUIWindowInsetLayout rootView,
            @NonNull ImageView ivLeftChangePwdAct, @NonNull RelativeLayout layout1012WebsiteAboutAct,
            @NonNull RelativeLayout layout1023BusinessLicenseAboutAct,
            @NonNull RelativeLayout layout1024VersionAboutAct,
            @NonNull ConstraintLayout layoutTopBarChangePwdAct,
            @NonNull TextView tvVersionCodeAboutAct, @NonNull TextView tvWebsiteAboutAct) {
        this.rootView = rootView;
        this.ivLeftChangePwdAct = ivLeftChangePwdAct;
        this.layout1012WebsiteAboutAct = layout1012WebsiteAboutAct;
        this.layout1023BusinessLicenseAboutAct = layout1023BusinessLicenseAboutAct;
        this.layout1024VersionAboutAct = layout1024VersionAboutAct;
        this.layoutTopBarChangePwdAct = layoutTopBarChangePwdAct;
        this.tvVersionCodeAboutAct = tvVersionCodeAboutAct;
        this.tvWebsiteAboutAct = tvWebsiteAboutAct;
    }

    /**
     * Narrows ViewBinding.getRoot's return type so callers get the QMUIWindowInsetLayout without
     * casting.
     */
    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build layout params for the
     * root; the caller supplies them by adding the root somewhere later.
     */
    @NonNull
    public static ActivityAboutLayotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutLayotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent without adding it. Attaching happens on the next lines, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about_layot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutLayotBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing
        String missingId;
        // Each step sets missingId to the field name before its lookup. A break out of this
        // labeled block therefore leaves missingId naming the view that was not found, skips the
        // return, and falls through to the throw.
        missingId: {
            missingId = "ivLeftChangePwdAct";
            ImageView ivLeftChangePwdAct = rootView.findViewById(R.id.iv_left_change_pwd_act);
            if (ivLeftChangePwdAct == null) {
                break missingId;
            }

            missingId = "layout1012WebsiteAboutAct";
            RelativeLayout layout1012WebsiteAboutAct = rootView.findViewById(R.id.layout_1012_website_about_act);
            if (layout1012WebsiteAboutAct == null) {
                break missingId;
            }

            missingId = "layout1023BusinessLicenseAboutAct";
            RelativeLayout layout1023BusinessLicenseAboutAct = rootView.findViewById(R.id.layout_1023_business_license_about_act);
            if (layout1023BusinessLicenseAboutAct == null) {
                break missingId;
            }

            missingId = "layout1024VersionAboutAct";
            RelativeLayout layout1024VersionAboutAct = rootView.findViewById(R.id.layout_1024_version_about_act);
            if (layout1024VersionAboutAct == null) {
                break missingId;
            }

            missingId = "layoutTopBarChangePwdAct";
            ConstraintLayout layoutTopBarChangePwdAct = rootView.findViewById(R.id.layout_top_bar_change_pwd_act);
            if (layoutTopBarChangePwdAct == null) {
                break missingId;
            }

            missingId = "tvVersionCodeAboutAct";
            TextView tvVersionCodeAboutAct = rootView.findViewById(R.id.tv_version_code_about_act);
            if (tvVersionCodeAboutAct == null) {
                break missingId;
            }

            missingId = "tvWebsiteAboutAct";
            TextView tvWebsiteAboutAct = rootView.findViewById(R.id.tv_website_about_act);
            if (tvWebsiteAboutAct == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root given to bind is not a QMUIWindowInsetLayout.
            return new ActivityAboutLayotBinding((QMUIWindowInsetLayout) rootView, ivLeftChangePwdAct,
                    layout1012WebsiteAboutAct, layout1023BusinessLicenseAboutAct,
                    layout1024VersionAboutAct, layoutTopBarChangePwdAct, tvVersionCodeAboutAct,
                    tvWebsiteAboutAct);
        }
        // Example: if the tree lacks R.id.layout_1023_business_license_about_act, the message ends
        // with layout1023BusinessLicenseAboutAct, and the two later lookups are never made.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
