/*
 * Binds the item_upload_record_layout resource to a ConstraintLayout root with one image view and
 * three text views. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and delegate to bind. bind checks each child by id in field order and either returns a fully
 * populated instance or throws on the first absent view.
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

import com.selvilia.ht_student.R;

public final class ItemUploadRecordLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPicUploadItem;

    @NonNull
    public final TextView tvDateUploadItem;

    @NonNull
    public final TextView tvDesUploadItemShare;

    @NonNull
    public final TextView tvStatusExchangeItem;

    /**
     * Only bind calls this, with four views it has already checked for null.
     */
    private ItemUploadRecordLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPicUploadItem, @NonNull TextView tvDateUploadItem,
            @NonNull TextView tvDesUploadItemShare, @NonNull TextView tvStatusExchangeItem) {
        this.rootView = rootView;
        this.ivPicUploadItem = ivPicUploadItem;
        this.tvDateUploadItem = tvDateUploadItem;
        this.tvDesUploadItemShare = tvDesUploadItemShare;
        this.tvStatusExchangeItem = tvStatusExchangeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attaching happens separately, and a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_upload_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadRecordLayoutBinding bind(@NonNull View rootView) {
        // Name of the field whose view is looked up; reported if the view is missing.
        String missingId;
        // The error message names the Java field, not the XML id, despite its wording. For
        // example, a missing tv_status_exchange_item is reported as tvStatusExchangeItem, and only
        // after the three earlier lookups have passed.
        missingId: {
            missingId = "ivPicUploadItem";
            ImageView ivPicUploadItem = rootView.findViewById(R.id.iv_pic_upload_item);
            if (ivPicUploadItem == null) {
                break missingId;
            }

            missingId = "tvDateUploadItem";
            TextView tvDateUploadItem = rootView.findViewById(R.id.tv_date_upload_item);
            if (tvDateUploadItem == null) {
                break missingId;
            }

            missingId = "tvDesUploadItemShare";
            TextView tvDesUploadItemShare = rootView.findViewById(R.id.tv_des_upload_item_share);
            if (tvDesUploadItemShare == null) {
                break missingId;
            }

            missingId = "tvStatusExchangeItem";
            TextView tvStatusExchangeItem = rootView.findViewById(R.id.tv_status_exchange_item);
            if (tvStatusExchangeItem == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a ConstraintLayout.
            return new ItemUploadRecordLayoutBinding((ConstraintLayout) rootView, ivPicUploadItem,
                    tvDateUploadItem, tvDesUploadItemShare, tvStatusExchangeItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
