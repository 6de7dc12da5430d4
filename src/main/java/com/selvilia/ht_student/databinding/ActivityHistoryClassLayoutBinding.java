package com.selvilia.ht_student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvilia.ht_student.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Activity history class layout binding.
 */
public final class ActivityHistoryClassLayoutBinding implements ViewBinding {
    /**
     * bind() casts the given view to QMUIWindowInsetLayout, so activity_history_class_layout must
     * have one as its top element or a ClassCastException follows.
     */
    @NonNull
    private final QMUIWindowInsetLayout rootView;

    /**
     * The Iv setting my code.
     */
    @NonNull
    public final ImageView ivSettingMyCode;

    /**
     * The Layout top bar history class.
     */
    @NonNull
    public final ConstraintLayout layoutTopBarHistoryClass;

    /**
     * The Recycler history class.
     */
    @NonNull
    public final RecyclerView recyclerHistoryClass;

    /**
     * The Refresh history class.
     */
    @NonNull
    public final SmartRefreshLayout refreshHistoryClass;

    /**
     * The Tv nick name history class.
     */
    @NonNull
    public final TextView tvNickNameHistoryClass;

    /**
     * Private; instances exist only through bind(), which never passes null.
     */
    private ActivityHistoryClassLayoutBinding(@NonNull QMUIWindowInsetLayout rootView,
                                              @NonNull ImageView ivSettingMyCode,
                                              @NonNull ConstraintLayout layoutTopBarHistoryClass,
                                              @NonNull RecyclerView recyclerHistoryClass,
                                              @NonNull SmartRefreshLayout refreshHistoryClass,
                                              @NonNull TextView tvNickNameHistoryClass) {
        this.rootView = rootView;
        this.ivSettingMyCode = ivSettingMyCode;
        this.layoutTopBarHistoryClass = layoutTopBarHistoryClass;
        this.recyclerHistoryClass = recyclerHistoryClass;
        this.refreshHistoryClass = refreshHistoryClass;
        this.tvNickNameHistoryClass = tvNickNameHistoryClass;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity history class layout binding.
     *
     * @param inflater the inflater
     * @return the activity history class layout binding
     */
    @NonNull
    public static ActivityHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null drops the root's layout_* attributes, since there is no parent to build
        // LayoutParams from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity history class layout binding.
     *
     * @param inflater     the inflater
     * @param parent       the parent
     * @param attachToParent the attach to parent
     * @return the activity history class layout binding
     */
    @NonNull
    public static ActivityHistoryClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value the layout root, which bind() needs; the parent only
        // shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_history_class_layout, parent, false);
        // Needs a non-null parent when true; a null parent here throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity history class layout binding.
     *
     * @param rootView the root view
     * @return the activity history class layout binding
     */
    @NonNull
    public static ActivityHistoryClassLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first view that is missing.
        int id;
        String missingId;
        // Five lookups run in field order. The first missing one breaks out with its field name,
        // and the rest are not tried.
        missingId:
        {
            id = R.id.iv_setting_my_code;
            ImageView ivSettingMyCode = rootView.findViewById(id);
            if (ivSettingMyCode == null) {
                missingId = "ivSettingMyCode";
                break missingId;
            }

            id = R.id.layout_top_bar_history_class;
            ConstraintLayout layoutTopBarHistoryClass = rootView.findViewById(id);
            if (layoutTopBarHistoryClass == null) {
                missingId = "layoutTopBarHistoryClass";
                break missingId;
            }

            id = R.id.recycler_history_class;
            RecyclerView recyclerHistoryClass = rootView.findViewById(id);
            if (recyclerHistoryClass == null) {
                missingId = "recyclerHistoryClass";
                break missingId;
            }

            id = R.id.refresh_history_class;
            SmartRefreshLayout refreshHistoryClass = rootView.findViewById(id);
            if (refreshHistoryClass == null) {
                missingId = "refreshHistoryClass";
                break missingId;
            }

            id = R.id.tv_nick_name_history_class;
            TextView tvNickNameHistoryClass = rootView.findViewById(id);
            if (tvNickNameHistoryClass == null) {
                missingId = "tvNickNameHistoryClass";
                break missingId;
            }

            return new ActivityHistoryClassLayoutBinding((QMUIWindowInsetLayout) rootView, ivSettingMyCode, layoutTopBarHistoryClass, recyclerHistoryClass, refreshHistoryClass, tvNickNameHistoryClass);
        }
        // For example, without refresh_history_class in the layout the message ends in
        // "refreshHistoryClass", the field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
