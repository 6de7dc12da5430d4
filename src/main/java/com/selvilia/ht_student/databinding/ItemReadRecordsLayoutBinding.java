/*
 * Gives typed access to the root ConstraintLayout of item_read_records_layout and to eleven
 * descendants: two ImageViews, a LinearLayout, an AbsoluteLayout, a nested ConstraintLayout, one
 * untyped View and five TextViews. The inflate overloads create the tree and delegate to bind.
 * bind looks up every child by id in declaration order and either returns a fully populated holder
 * or throws naming the first absent id. Since every field is final and non-null once construction
 * succeeds, callers can use any field without null checks.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;

public final class ItemReadRecordsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBookTimeFreeRecordsRedItem;

    @NonNull
    public final ImageView ivRecordsRedItem;

    @NonNull
    public final LinearLayout layout040;

    @NonNull
    public final AbsoluteLayout layoutAbsTBox;

    @NonNull
    public final ConstraintLayout layoutBoxBlue;

    /**
     * Declared only as View, so code using it sees just the View API unless it casts. bind accepts
     * any view type carrying layout_cycle_r.
     */
    @NonNull
    public final View layoutCycleR;

    @NonNull
    public final TextView tvExpiredRecordsItem;

    @NonNull
    public final TextView tvNotAtTheRecordsItem;

    @NonNull
    public final TextView tvOngoingRecordsItem;

    @NonNull
    public final TextView tvTitleRecordsRedItem;

    @NonNull
    public final TextView tvWhiteJdItem;

    private ItemReadRecordsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBookTimeFreeRecordsRedItem, @NonNull ImageView ivRecordsRedItem,
            @NonNull LinearLayout layout040, @NonNull AbsoluteLayout layoutAbsTBox,
            @NonNull ConstraintLayout layoutBoxBlue, @NonNull View layoutCycleR,
            @NonNull TextView tvExpiredRecordsItem, @NonNull TextView tvNotAtTheRecordsItem,
            @NonNull TextView tvOngoingRecordsItem, @NonNull TextView tvTitleRecordsRedItem,
            @NonNull TextView tvWhiteJdItem) {
        this.rootView = rootView;
        this.ivBookTimeFreeRecordsRedItem = ivBookTimeFreeRecordsRedItem;
        this.ivRecordsRedItem = ivRecordsRedItem;
        this.layout040 = layout040;
        this.layoutAbsTBox = layoutAbsTBox;
        this.layoutBoxBlue = layoutBoxBlue;
        this.layoutCycleR = layoutCycleR;
        this.tvExpiredRecordsItem = tvExpiredRecordsItem;
        this.tvNotAtTheRecordsItem = tvNotAtTheRecordsItem;
        this.tvOngoingRecordsItem = tvOngoingRecordsItem;
        this.tvTitleRecordsRedItem = tvTitleRecordsRedItem;
        this.tvWhiteJdItem = tvWhiteJdItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReadRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReadRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if non-null, only shapes the root's layout parameters here. It is not
        // attached yet, so the returned root is always the layout's own top view.
        View root = inflater.inflate(R.layout.item_read_records_layout, parent, false);
        // A true flag with a null parent fails in addView, so callers that want attachment must
        // pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReadRecordsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The eleven lookups run in field order, and id is overwritten before each one. A break
        // therefore reports the earliest missing child. If both tv_expired_records_item and
        // tv_white_jd_item are absent, only tv_expired_records_item appears in the message, and
        // the other is found only after the first is restored.
        missingId: {
            id = R.id.iv_book_time_free_records_red_item;
            ImageView ivBookTimeFreeRecordsRedItem = ViewBindings.findChildViewById(rootView, id);
            if (ivBookTimeFreeRecordsRedItem == null) {
                break missingId;
            }

            id = R.id.iv_records_red_item;
            ImageView ivRecordsRedItem = ViewBindings.findChildViewById(rootView, id);
            if (ivRecordsRedItem == null) {
                break missingId;
            }

            id = R.id.layout_040;
            LinearLayout layout040 = ViewBindings.findChildViewById(rootView, id);
            if (layout040 == null) {
                break missingId;
            }

            id = R.id.layout_abs_t_box;
            AbsoluteLayout layoutAbsTBox = ViewBindings.findChildViewById(rootView, id);
            if (layoutAbsTBox == null) {
                break missingId;
            }

            id = R.id.layout_box_blue;
            ConstraintLayout layoutBoxBlue = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxBlue == null) {
                break missingId;
            }

            id = R.id.layout_cycle_r;
            View layoutCycleR = ViewBindings.findChildViewById(rootView, id);
            if (layoutCycleR == null) {
                break missingId;
            }

            id = R.id.tv_expired_records_item;
            TextView tvExpiredRecordsItem = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiredRecordsItem == null) {
                break missingId;
            }

            id = R.id.tv_not_at_the_records_item;
            TextView tvNotAtTheRecordsItem = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAtTheRecordsItem == null) {
                break missingId;
            }

            id = R.id.tv_ongoing_records_item;
            TextView tvOngoingRecordsItem = ViewBindings.findChildViewById(rootView, id);
            if (tvOngoingRecordsItem == null) {
                break missingId;
            }

            id = R.id.tv_title_records_red_item;
            TextView tvTitleRecordsRedItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecordsRedItem == null) {
                break missingId;
            }

            id = R.id.tv_white_jd_item;
            TextView tvWhiteJdItem = ViewBindings.findChildViewById(rootView, id);
            if (tvWhiteJdItem == null) {
                break missingId;
            }

            // Reaching this line means all eleven lookups returned non-null. The cast still
            // requires the layout root to be a ConstraintLayout, or ClassCastException is thrown
            // instead of the missing-view error.
            return new ItemReadRecordsLayoutBinding((ConstraintLayout) rootView,
                    ivBookTimeFreeRecordsRedItem, ivRecordsRedItem, layout040, layoutAbsTBox,
                    layoutBoxBlue, layoutCycleR, tvExpiredRecordsItem, tvNotAtTheRecordsItem,
                    tvOngoingRecordsItem, tvTitleRecordsRedItem, tvWhiteJdItem);
        }
        // The numeric id is turned into its resource name so the message is readable. The
        // exception is a NullPointerException even though the cause is a layout lacking an
        // expected child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
