/*
 * Binds the upgrade_dialog resource to a RelativeLayout root holding a LinearLayout and a
 * TextView. Both inflate overloads inflate the layout, attach it to a parent only on request, and
 * pass the root to bind. bind resolves the two children by id in order and returns a populated
 * instance, or throws a NullPointerException naming the first missing field.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class UpgradeDialogBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class; another root type fails
     * there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutUpdateContent;

    @NonNull
    public final TextView tvUpgradeCancel;

    private UpgradeDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutUpdateContent, @NonNull TextView tvUpgradeCancel) {
        this.rootView = rootView;
        this.layoutUpdateContent = layoutUpdateContent;
        this.tvUpgradeCancel = tvUpgradeCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflating, so bind always gets the inflated root rather than the
        // parent; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeDialogBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        // On the first null lookup the block is left and the constructor is skipped. For example,
        // a missing tv_upgrade_cancel produces a message ending in tvUpgradeCancel, after
        // layout_update_content was found.
        missingId: {
            missingId = "layoutUpdateContent";
            LinearLayout layoutUpdateContent = rootView.findViewById(R.id.layout_update_content);
            if (layoutUpdateContent == null) {
                break missingId;
            }

            missingId = "tvUpgradeCancel";
            TextView tvUpgradeCancel = rootView.findViewById(R.id.tv_upgrade_cancel);
            if (tvUpgradeCancel == null) {
                break missingId;
            }

            // Reached only when both lookups returned views.
            return new UpgradeDialogBinding((RelativeLayout) rootView, layoutUpdateContent,
                    tvUpgradeCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
