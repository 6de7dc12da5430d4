/*
 * View binding for activity_book_library_detail_layout, whose root is a LinearLayout holding an
 * image, a top-bar ConstraintLayout, a RecyclerView, a SmartRefreshLayout and two text views.
 * inflate inflates without attaching, optionally adds the root to the given parent, and passes it
 * to bind. bind looks up the six children in field-name order and throws NullPointerException
 * naming the first one that is absent.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookLibraryDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeftBookLibraryDetailAct;

    @NonNull
    public final ConstraintLayout layoutTopBarBookDetailAct;

    /**
     * Typed RecyclerView here, while ActivityBookDetailLayoutBinding binds the same ID name as a
     * ConstraintLayout; each type holds only for its own layout.
     */
    @NonNull
    public final RecyclerView recycleLayoutBookLibraryDetailAct;

    @NonNull
    public final SmartRefreshLayout refreshBookLibraryDetailAct;

    @NonNull
    public final TextView tvNickNameBookLibraryDetailAct;

    @NonNull
    public final TextView tvTitleBookLibraryDetailAct;

    /**
     * Private. Several parameters share the TextView type, so swapping two of them would still
     * compile, and the argument order in bind must match this parameter order.
     */
    private ActivityBookLibraryDetailLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLeftBookLibraryDetailAct,
            @NonNull ConstraintLayout layoutTopBarBookDetailAct,
            @NonNull RecyclerView recycleLayoutBookLibraryDetailAct,
            @NonNull SmartRefreshLayout refreshBookLibraryDetailAct,
            @NonNull TextView tvNickNameBookLibraryDetailAct,
            @NonNull TextView tvTitleBookLibraryDetailAct) {
        this.rootView = rootView;
        this.ivLeftBookLibraryDetailAct = ivLeftBookLibraryDetailAct;
        this.layoutTopBarBookDetailAct = layoutTopBarBookDetailAct;
        this.recycleLayoutBookLibraryDetailAct = recycleLayoutBookLibraryDetailAct;
        this.refreshBookLibraryDetailAct = refreshBookLibraryDetailAct;
        this.tvNickNameBookLibraryDetailAct = tvNickNameBookLibraryDetailAct;
        this.tvTitleBookLibraryDetailAct = tvTitleBookLibraryDetailAct;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookLibraryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no attachment, so the null is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookLibraryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that root is the layout itself; inflating with true
        // would return the parent, which is not this layout.
        View root = inflater.inflate(R.layout.activity_book_library_detail_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null one here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookLibraryDetailLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before each lookup, so at any break it holds exactly the failing view's
        // ID.
        missingId: {
            // The order of the checks decides which ID the error names when several are missing:
            // with both the image and the title absent, iv_left_book_library_detail_act is
            // reported.
            id = R.id.iv_left_book_library_detail_act;
            ImageView ivLeftBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.layout_top_bar_book_detail_act;
            ConstraintLayout layoutTopBarBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopBarBookDetailAct == null) {
                break missingId;
            }

            id = R.id.recycle_layout_book_library_detail_act;
            RecyclerView recycleLayoutBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (recycleLayoutBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.refresh_book_library_detail_act;
            // Like every lookup here, findChildViewById searches rootView's descendants, and its
            // generic result is cast to SmartRefreshLayout at this assignment. A view of another
            // class at this ID throws ClassCastException.
            SmartRefreshLayout refreshBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (refreshBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_nick_name_book_library_detail_act;
            TextView tvNickNameBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvNickNameBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_title_book_library_detail_act;
            TextView tvTitleBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBookLibraryDetailAct == null) {
                break missingId;
            }

            // All six views were found: the cast root becomes rootView, and the arguments follow
            // the constructor's parameter order.
            return new ActivityBookLibraryDetailLayoutBinding((LinearLayout) rootView,
                    ivLeftBookLibraryDetailAct, layoutTopBarBookDetailAct,
                    recycleLayoutBookLibraryDetailAct, refreshBookLibraryDetailAct,
                    tvNickNameBookLibraryDetailAct, tvTitleBookLibraryDetailAct);
        }
        // Reached only through a break. For example, a missing title gives
        // "com.selvilia.ht_student:id/tv_title_book_library_detail_act" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes through inflate to the caller without any
        // throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
