/*
 * View binding for activity_book_detail_layout, a ConstraintLayout root with 26 named views:
 * images, plain views, relative and linear layouts, a StarBar, a RecyclerView, a
 * SmartRefreshLayout and text views. bind fetches 25 of them from the tree by ID, in the
 * alphabetical order of their field names, and takes layoutBoxB from the root itself. The first
 * failed lookup ends the method with a NullPointerException. inflate creates the tree and hands it
 * straight to bind, so a layout that has lost any of these IDs fails when it is inflated, not on
 * first use.
 */
package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.view.StarBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBgBookDetailAct;

    @NonNull
    public final ImageView ivCenterBookDetailAct;

    @NonNull
    public final ImageView ivLeftBookDetailAct;

    /**
     * Declared as plain View, so the lookup accepts any view class at this ID.
     */
    @NonNull
    public final View layout031;

    @NonNull
    public final View layout032;

    @NonNull
    public final View layout033;

    /**
     * Not a child lookup: bind casts rootView into this field, so it can never be missing, and it
     * is the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layoutBoxB;

    @NonNull
    public final RelativeLayout layoutBoxBookDetail;

    @NonNull
    public final RelativeLayout layoutCoverTop;

    @NonNull
    public final RelativeLayout layoutDesc31;

    @NonNull
    public final RelativeLayout layoutDesc32;

    @NonNull
    public final RelativeLayout layoutDesc33;

    @NonNull
    public final LinearLayout layoutDescAuBDAct;

    @NonNull
    public final LinearLayout layoutDescPubBDAct;

    @NonNull
    public final RelativeLayout layoutProgressBDetailAct;

    /**
     * StarBar comes from this app's base.view package; bind fetches it the same way as the
     * framework views.
     */
    @NonNull
    public final StarBar layoutStartBarBookDetailAct;

    /**
     * The same ID name is bound as a RecyclerView in ActivityBookLibraryDetailLayoutBinding; each
     * binding's type holds only for its own layout file.
     */
    @NonNull
    public final ConstraintLayout recycleLayoutBookLibraryDetailAct;

    @NonNull
    public final RecyclerView recyclePreviewBookDetailAct;

    /**
     * Only the reference to the SmartRefreshLayout is held here; this binding sets no refresh
     * behaviour.
     */
    @NonNull
    public final SmartRefreshLayout refreshBookLibraryDetailAct;

    @NonNull
    public final TextView tvAuthorBookDetailAct;

    @NonNull
    public final TextView tvBookScoreBookDetailAct;

    @NonNull
    public final TextView tvIntroductionBookDetailAct;

    @NonNull
    public final TextView tvProgressBookDetail;

    @NonNull
    public final TextView tvPublisherBookDetailAct;

    @NonNull
    public final TextView tvShareRightQBookD;

    @NonNull
    public final TextView tvStartRedBookDetailAct;

    /**
     * Private. Many parameters share a type, so a swapped pair would still compile, and the
     * argument order in bind must match this parameter order exactly.
     */
    private ActivityBookDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBgBookDetailAct, @NonNull ImageView ivCenterBookDetailAct,
            @NonNull ImageView ivLeftBookDetailAct, @NonNull View layout031,
            @NonNull View layout032, @NonNull View layout033, @NonNull ConstraintLayout layoutBoxB,
            @NonNull RelativeLayout layoutBoxBookDetail, @NonNull RelativeLayout layoutCoverTop,
            @NonNull RelativeLayout layoutDesc31, @NonNull RelativeLayout layoutDesc32,
            @NonNull RelativeLayout layoutDesc33, @NonNull LinearLayout layoutDescAuBDAct,
            @NonNull LinearLayout layoutDescPubBDAct,
            @NonNull RelativeLayout layoutProgressBDetailAct,
            @NonNull StarBar layoutStartBarBookDetailAct,
            @NonNull ConstraintLayout recycleLayoutBookLibraryDetailAct,
            @NonNull RecyclerView recyclePreviewBookDetailAct,
            @NonNull SmartRefreshLayout refreshBookLibraryDetailAct,
            @NonNull TextView tvAuthorBookDetailAct, @NonNull TextView tvBookScoreBookDetailAct,
            @NonNull TextView tvIntroductionBookDetailAct, @NonNull TextView tvProgressBookDetail,
            @NonNull TextView tvPublisherBookDetailAct, @NonNull TextView tvShareRightQBookD,
            @NonNull TextView tvStartRedBookDetailAct) {
        this.rootView = rootView;
        this.ivBgBookDetailAct = ivBgBookDetailAct;
        this.ivCenterBookDetailAct = ivCenterBookDetailAct;
        this.ivLeftBookDetailAct = ivLeftBookDetailAct;
        this.layout031 = layout031;
        this.layout032 = layout032;
        this.layout033 = layout033;
        this.layoutBoxB = layoutBoxB;
        this.layoutBoxBookDetail = layoutBoxBookDetail;
        this.layoutCoverTop = layoutCoverTop;
        this.layoutDesc31 = layoutDesc31;
        this.layoutDesc32 = layoutDesc32;
        this.layoutDesc33 = layoutDesc33;
        this.layoutDescAuBDAct = layoutDescAuBDAct;
        this.layoutDescPubBDAct = layoutDescPubBDAct;
        this.layoutProgressBDetailAct = layoutProgressBDetailAct;
        this.layoutStartBarBookDetailAct = layoutStartBarBookDetailAct;
        this.recycleLayoutBookLibraryDetailAct = recycleLayoutBookLibraryDetailAct;
        this.recyclePreviewBookDetailAct = recyclePreviewBookDetailAct;
        this.refreshBookLibraryDetailAct = refreshBookLibraryDetailAct;
        this.tvAuthorBookDetailAct = tvAuthorBookDetailAct;
        this.tvBookScoreBookDetailAct = tvBookScoreBookDetailAct;
        this.tvIntroductionBookDetailAct = tvIntroductionBookDetailAct;
        this.tvProgressBookDetail = tvProgressBookDetail;
        this.tvPublisherBookDetailAct = tvPublisherBookDetailAct;
        this.tvShareRightQBookD = tvShareRightQBookD;
        this.tvStartRedBookDetailAct = tvStartRedBookDetailAct;
    }

    /**
     * Returns the top of the inflated tree, as ViewBinding requires; this is the same object as
     * layoutBoxB.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the null parent is never
        // dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps root as the inflated layout,
        // which is the view bind expects, whatever parent is given.
        View root = inflater.inflate(R.layout.activity_book_detail_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookDetailLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The single id variable is overwritten before each lookup, so at a break it names only
        // the failing view, never an earlier one.
        missingId: {
            // Lookups run in field-name order, so with two views missing the message names the one
            // earlier in that order: tv_author_book_detail_act before
            // tv_publisher_book_detail_act.
            id = R.id.iv_bg_book_detail_act;
            ImageView ivBgBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (ivBgBookDetailAct == null) {
                break missingId;
            }

            id = R.id.iv_center_book_detail_act;
            ImageView ivCenterBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterBookDetailAct == null) {
                break missingId;
            }

            id = R.id.iv_left_book_detail_act;
            ImageView ivLeftBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBookDetailAct == null) {
                break missingId;
            }

            id = R.id.layout_031;
            View layout031 = ViewBindings.findChildViewById(rootView, id);
            if (layout031 == null) {
                break missingId;
            }

            id = R.id.layout_032;
            View layout032 = ViewBindings.findChildViewById(rootView, id);
            if (layout032 == null) {
                break missingId;
            }

            id = R.id.layout_033;
            View layout033 = ViewBindings.findChildViewById(rootView, id);
            if (layout033 == null) {
                break missingId;
            }

            // Taken without a lookup or null check: the root is cast directly, so this step can
            // fail only with ClassCastException, if the root is not a ConstraintLayout.
            ConstraintLayout layoutBoxB = (ConstraintLayout) rootView;

            id = R.id.layout_box_book_detail;
            // findChildViewById is generic, so the declared type of the variable decides the cast.
            // A view of another class at this ID throws ClassCastException instead of breaking.
            RelativeLayout layoutBoxBookDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxBookDetail == null) {
                break missingId;
            }

            id = R.id.layout_cover_top;
            RelativeLayout layoutCoverTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoverTop == null) {
                break missingId;
            }

            id = R.id.layout_desc_31;
            RelativeLayout layoutDesc31 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc31 == null) {
                break missingId;
            }

            id = R.id.layout_desc_32;
            RelativeLayout layoutDesc32 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc32 == null) {
                break missingId;
            }

            id = R.id.layout_desc_33;
            RelativeLayout layoutDesc33 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDesc33 == null) {
                break missingId;
            }

            id = R.id.layout_desc_au_b_d_act;
            LinearLayout layoutDescAuBDAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutDescAuBDAct == null) {
                break missingId;
            }

            id = R.id.layout_desc_pub_b_d_act;
            LinearLayout layoutDescPubBDAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutDescPubBDAct == null) {
                break missingId;
            }

            id = R.id.layout_progress_b_detail_act;
            RelativeLayout layoutProgressBDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressBDetailAct == null) {
                break missingId;
            }

            id = R.id.layout_start_bar_book_detail_act;
            // The same generic cast applies, so the layout must declare StarBar or a subclass at
            // this ID.
            StarBar layoutStartBarBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (layoutStartBarBookDetailAct == null) {
                break missingId;
            }

            id = R.id.recycle_layout_book_library_detail_act;
            ConstraintLayout recycleLayoutBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (recycleLayoutBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.recycle_preview_book_detail_act;
            RecyclerView recyclePreviewBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (recyclePreviewBookDetailAct == null) {
                break missingId;
            }

            id = R.id.refresh_book_library_detail_act;
            // Fetched like every other view, straight from rootView's descendants; bind does not
            // check how the views are nested.
            SmartRefreshLayout refreshBookLibraryDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (refreshBookLibraryDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_author_book_detail_act;
            TextView tvAuthorBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorBookDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_book_score_book_detail_act;
            TextView tvBookScoreBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvBookScoreBookDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_introduction_book_detail_act;
            TextView tvIntroductionBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroductionBookDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_progress_book_detail;
            TextView tvProgressBookDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressBookDetail == null) {
                break missingId;
            }

            id = R.id.tv_publisher_book_detail_act;
            TextView tvPublisherBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisherBookDetailAct == null) {
                break missingId;
            }

            id = R.id.tv_share_right_q_book_d;
            TextView tvShareRightQBookD = ViewBindings.findChildViewById(rootView, id);
            if (tvShareRightQBookD == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 25 were found.
            id = R.id.tv_start_red_book_detail_act;
            TextView tvStartRedBookDetailAct = ViewBindings.findChildViewById(rootView, id);
            if (tvStartRedBookDetailAct == null) {
                break missingId;
            }

            // The cast root fills both the rootView and layoutBoxB parameters. The other 25
            // arguments follow the lookup order above, which matches the constructor's parameter
            // order.
            return new ActivityBookDetailLayoutBinding((ConstraintLayout) rootView, ivBgBookDetailAct,
                    ivCenterBookDetailAct, ivLeftBookDetailAct, layout031, layout032, layout033,
                    layoutBoxB, layoutBoxBookDetail, layoutCoverTop, layoutDesc31, layoutDesc32,
                    layoutDesc33, layoutDescAuBDAct, layoutDescPubBDAct, layoutProgressBDetailAct,
                    layoutStartBarBookDetailAct, recycleLayoutBookLibraryDetailAct, recyclePreviewBookDetailAct,
                    refreshBookLibraryDetailAct, tvAuthorBookDetailAct, tvBookScoreBookDetailAct,
                    tvIntroductionBookDetailAct, tvProgressBookDetail, tvPublisherBookDetailAct,
                    tvShareRightQBookD, tvStartRedBookDetailAct);
        }
        // Reached only through a break, with id holding the ID of the first missing view.
        // getResourceName returns, for example,
        // "com.selvilia.ht_student:id/tv_author_book_detail_act".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so neither bind nor inflate declares it. Callers get it at
        // inflation if the layout lacks any of the 25 looked-up IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
