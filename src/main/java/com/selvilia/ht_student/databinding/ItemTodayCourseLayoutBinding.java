/*
 * Binds the item_today_course_layout resource to typed fields, so callers reach its image, its
 * inner box and its three text views without repeated lookups. Either inflate overload inflates
 * the layout and hands the root to bind. bind finds each child by id in a fixed order and builds
 * the object through the private constructor. The instance holds only final references, so one
 * binding stays tied to one inflated view tree.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;

public final class ItemTodayCourseLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the root to CardView, so a layout whose
     * root is another class fails there with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView layoutBehaviorTCHomeFagItem;

    @NonNull
    public final ConstraintLayout layoutTodayCourseBoxItem;

    @NonNull
    public final TextView tvContentTCHomeFagItem;

    @NonNull
    public final TextView tvTimeTCHomeFagItem;

    @NonNull
    public final TextView tvTitleTCHomeFagItem;

    private ItemTodayCourseLayoutBinding(@NonNull CardView rootView,
            @NonNull ImageView layoutBehaviorTCHomeFagItem,
            @NonNull ConstraintLayout layoutTodayCourseBoxItem,
            @NonNull TextView tvContentTCHomeFagItem, @NonNull TextView tvTimeTCHomeFagItem,
            @NonNull TextView tvTitleTCHomeFagItem) {
        this.rootView = rootView;
        this.layoutBehaviorTCHomeFagItem = layoutBehaviorTCHomeFagItem;
        this.layoutTodayCourseBoxItem = layoutTodayCourseBoxItem;
        this.tvContentTCHomeFagItem = tvContentTCHomeFagItem;
        this.tvTimeTCHomeFagItem = tvTimeTCHomeFagItem;
        this.tvTitleTCHomeFagItem = tvTitleTCHomeFagItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater builds no container layout params for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params suit that container;
        // attaching is left to the next step. A true attachToParent needs a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_today_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayCourseLayoutBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        // Each step stores its field name and then breaks out of this block on null, which skips
        // the return and lands on the throw. Lookups run in field order, so only the first missing
        // view is named; for example, a root lacking layout_today_course_box_item yields a message
        // ending in layoutTodayCourseBoxItem.
        missingId: {
            missingId = "layoutBehaviorTCHomeFagItem";
            ImageView layoutBehaviorTCHomeFagItem = rootView.findViewById(R.id.layout_behavior_t_c_home_fag_item);
            if (layoutBehaviorTCHomeFagItem == null) {
                break missingId;
            }

            missingId = "layoutTodayCourseBoxItem";
            ConstraintLayout layoutTodayCourseBoxItem = rootView.findViewById(R.id.layout_today_course_box_item);
            if (layoutTodayCourseBoxItem == null) {
                break missingId;
            }

            missingId = "tvContentTCHomeFagItem";
            TextView tvContentTCHomeFagItem = rootView.findViewById(R.id.tv_content_t_c_home_fag_item);
            if (tvContentTCHomeFagItem == null) {
                break missingId;
            }

            missingId = "tvTimeTCHomeFagItem";
            TextView tvTimeTCHomeFagItem = rootView.findViewById(R.id.tv_time_t_c_home_fag_item);
            if (tvTimeTCHomeFagItem == null) {
                break missingId;
            }

            missingId = "tvTitleTCHomeFagItem";
            TextView tvTitleTCHomeFagItem = rootView.findViewById(R.id.tv_title_t_c_home_fag_item);
            if (tvTitleTCHomeFagItem == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new ItemTodayCourseLayoutBinding((CardView) rootView,
                    layoutBehaviorTCHomeFagItem, layoutTodayCourseBoxItem, tvContentTCHomeFagItem,
                    tvTimeTCHomeFagItem, tvTitleTCHomeFagItem);
        }
        // Reached only through a break, so missingId holds the name set just before the failing
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
