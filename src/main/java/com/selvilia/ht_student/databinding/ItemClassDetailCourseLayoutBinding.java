/*
 * Binds item_class_detail_course_layout, a CardView whose children are three ImageViews, one
 * ConstraintLayout and three TextViews, each exposed as a final field. inflate builds the tree and
 * passes it to bind. bind resolves the seven ids one by one. The private constructor runs only
 * when every lookup returns a view. If any lookup fails, bind stops at that id and throws a
 * NullPointerException carrying the id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemClassDetailCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView layoutBehaviorTCRecentlyFagItem;

    @NonNull
    public final ImageView layoutEnterClassTCClassDetailItem;

    @NonNull
    public final ImageView layoutLeaveTCClassDetailItem;

    @NonNull
    public final ConstraintLayout layoutRecentlyCourseBoxItem;

    @NonNull
    public final TextView tvContentTCRecentlyFagItem;

    @NonNull
    public final TextView tvTimeTCRecentlyFagItem;

    @NonNull
    public final TextView tvTitleTCRecentlyFagItem;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ItemClassDetailCourseLayoutBinding(@NonNull CardView rootView,
            @NonNull ImageView layoutBehaviorTCRecentlyFagItem,
            @NonNull ImageView layoutEnterClassTCClassDetailItem,
            @NonNull ImageView layoutLeaveTCClassDetailItem,
            @NonNull ConstraintLayout layoutRecentlyCourseBoxItem,
            @NonNull TextView tvContentTCRecentlyFagItem,
            @NonNull TextView tvTimeTCRecentlyFagItem, @NonNull TextView tvTitleTCRecentlyFagItem) {
        this.rootView = rootView;
        this.layoutBehaviorTCRecentlyFagItem = layoutBehaviorTCRecentlyFagItem;
        this.layoutEnterClassTCClassDetailItem = layoutEnterClassTCClassDetailItem;
        this.layoutLeaveTCClassDetailItem = layoutLeaveTCClassDetailItem;
        this.layoutRecentlyCourseBoxItem = layoutRecentlyCourseBoxItem;
        this.tvContentTCRecentlyFagItem = tvContentTCRecentlyFagItem;
        this.tvTimeTCRecentlyFagItem = tvTimeTCRecentlyFagItem;
        this.tvTitleTCRecentlyFagItem = tvTitleTCRecentlyFagItem;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassDetailCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassDetailCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lets the inflater pick suitable layout params without attaching. The addView
        // below attaches instead, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_class_detail_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassDetailCourseLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // id is declared outside this block so that, after any of the seven breaks, it still holds
        // the id whose lookup returned null. The code after the block depends on that.
        missingId: {
            // Lookups follow the constructor's parameter order. If several children are missing,
            // only the first in this sequence is reported, so reordering changes which name
            // appears in the error.
            id = R.id.layout_behavior_t_c_recently_fag_item;
            ImageView layoutBehaviorTCRecentlyFagItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutBehaviorTCRecentlyFagItem == null) {
                break missingId;
            }

            id = R.id.layout_enter_class_t_c_class_detail_item;
            // Each assignment casts to the declared type. A view with the right id but the wrong
            // class throws ClassCastException rather than taking the missing-id path.
            ImageView layoutEnterClassTCClassDetailItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterClassTCClassDetailItem == null) {
                break missingId;
            }

            id = R.id.layout_leave_t_c_class_detail_item;
            ImageView layoutLeaveTCClassDetailItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeaveTCClassDetailItem == null) {
                break missingId;
            }

            id = R.id.layout_recently_course_box_item;
            // This child must be a ConstraintLayout; any other view type under this id fails the
            // cast.
            ConstraintLayout layoutRecentlyCourseBoxItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecentlyCourseBoxItem == null) {
                break missingId;
            }

            id = R.id.tv_content_t_c_recently_fag_item;
            TextView tvContentTCRecentlyFagItem = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTCRecentlyFagItem == null) {
                break missingId;
            }

            id = R.id.tv_time_t_c_recently_fag_item;
            TextView tvTimeTCRecentlyFagItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTCRecentlyFagItem == null) {
                break missingId;
            }

            id = R.id.tv_title_t_c_recently_fag_item;
            // This is the last of the seven checks. Getting past it means every child was found.
            TextView tvTitleTCRecentlyFagItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTCRecentlyFagItem == null) {
                break missingId;
            }

            // The root is cast to CardView, which throws if the layout's root element is some
            // other type.
            return new ItemClassDetailCourseLayoutBinding((CardView) rootView,
                    layoutBehaviorTCRecentlyFagItem, layoutEnterClassTCClassDetailItem,
                    layoutLeaveTCClassDetailItem, layoutRecentlyCourseBoxItem,
                    tvContentTCRecentlyFagItem, tvTimeTCRecentlyFagItem, tvTitleTCRecentlyFagItem);
        }
        // Example: if the first three image lookups succeed but layout_recently_course_box_item is
        // missing, the fourth break leaves id at that value. The message ends with
        // "<package>:id/layout_recently_course_box_item", and the three text views are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
