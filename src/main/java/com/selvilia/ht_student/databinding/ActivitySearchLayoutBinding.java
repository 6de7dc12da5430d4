/*
 * Wraps the inflated activity_search_layout tree and exposes eight of its views as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up each id in order and constructs the
 * binding only when all are found. Otherwise bind throws with the resource name of the missing id.
 * The root must be a LinearLayout, which getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.ui.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 描述: 搜索 xml
 */
public final class ActivitySearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText etSearchActH;

    @NonNull
    public final ImageView ivDeleteSHistoryAct;

    /**
     * Two separate RecyclerView fields, one under recycle_layout_search_list_act and one under
     * recycle_s_his_act; the binding sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView recycleLayoutSearchListAct;

    @NonNull
    public final RecyclerView recycleSHisAct;

    /**
     * SmartRefreshLayout comes from the scwang smart refresh library, so the XML element at
     * refresh_search_list_act must be that class or a subclass for the typed lookup in bind to
     * succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshSearchListAct;

    @NonNull
    public final TextView tvCancelSAct;

    @NonNull
    public final TextView tvShowNoSearchHistory;

    @NonNull
    public final TextView tvTitleSDesc;

    private ActivitySearchLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull ClearEditText etSearchActH, @NonNull ImageView ivDeleteSHistoryAct,
                                        @NonNull RecyclerView recycleLayoutSearchListAct, @NonNull RecyclerView recycleSHisAct,
                                        @NonNull SmartRefreshLayout refreshSearchListAct, @NonNull TextView tvCancelSAct,
                                        @NonNull TextView tvShowNoSearchHistory, @NonNull TextView tvTitleSDesc) {
        this.rootView = rootView;
        this.etSearchActH = etSearchActH;
        this.ivDeleteSHistoryAct = ivDeleteSHistoryAct;
        this.recycleLayoutSearchListAct = recycleLayoutSearchListAct;
        this.recycleSHisAct = recycleSHisAct;
        this.refreshSearchListAct = refreshSearchListAct;
        this.tvCancelSAct = tvCancelSAct;
        this.tvShowNoSearchHistory = tvShowNoSearchHistory;
        this.tvTitleSDesc = tvTitleSDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching and then calls addView itself when asked, so parent must
     * be non-null if attachToParent is true; a non-null parent also supplies layout params for the
     * root.
     */
    @NonNull
    public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was being
        // looked up, skipping the constructor call.
        missingId:
        {
            id = R.id.et_search_act_h;
            ClearEditText etSearchActH = ViewBindings.findChildViewById(rootView, id);
            if (etSearchActH == null) {
                break missingId;
            }

            id = R.id.iv_delete_s_history_act;
            ImageView ivDeleteSHistoryAct = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSHistoryAct == null) {
                break missingId;
            }

            id = R.id.recycle_layout_search_list_act;
            RecyclerView recycleLayoutSearchListAct = ViewBindings.findChildViewById(rootView, id);
            if (recycleLayoutSearchListAct == null) {
                break missingId;
            }

            id = R.id.recycle_s_his_act;
            RecyclerView recycleSHisAct = ViewBindings.findChildViewById(rootView, id);
            if (recycleSHisAct == null) {
                break missingId;
            }

            // Example: if every view up to recycle_s_his_act exists but refresh_search_list_act is
            // absent, the lookup returns null, id stays R.id.refresh_search_list_act, and the
            // exception names that id; tv_cancel_s_act and later ids are never checked.
            id = R.id.refresh_search_list_act;
            SmartRefreshLayout refreshSearchListAct = ViewBindings.findChildViewById(rootView, id);
            if (refreshSearchListAct == null) {
                break missingId;
            }

            id = R.id.tv_cancel_s_act;
            TextView tvCancelSAct = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSAct == null) {
                break missingId;
            }

            id = R.id.tv_show_no_search_history;
            TextView tvShowNoSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvShowNoSearchHistory == null) {
                break missingId;
            }

            id = R.id.tv_title_s_desc;
            TextView tvTitleSDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSDesc == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root element is not a
            // LinearLayout, even after every child lookup succeeded.
            return new ActivitySearchLayoutBinding((LinearLayout) rootView, etSearchActH, ivDeleteSHistoryAct,
                    recycleLayoutSearchListAct, recycleSHisAct, refreshSearchListAct, tvCancelSAct,
                    tvShowNoSearchHistory, tvTitleSDesc);
        }
        // Converts the numeric id left by the failed step into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
