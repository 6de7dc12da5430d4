/*
 * Binds term-card rows that count days rather than class hours: the remaining monthly amount, the
 * class type name, and a cumulative purchase line ending in the day unit.
 */
package com.selvilia.ht_student.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.ClassStaticsBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 描述:  课程期限卡的item
 */
public class ClassStatisticsTimeAdapter extends BaseQuickAdapter<ClassStaticsBean.DataBean.HtCourseTimeExtendsVosBean, BaseViewHolder> {

    /**
     * Context kept to resolve the purchase prefix and the day-unit string.
     */
    private Context mContext;

    public ClassStatisticsTimeAdapter(@Nullable List<ClassStaticsBean.DataBean.HtCourseTimeExtendsVosBean> data, Context context) {
        super(R.layout.item_class_statistics_time_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStaticsBean.DataBean.HtCourseTimeExtendsVosBean item) {
        // The remaining value goes to setText as getMonthlySurplus returns it, while the total is
        // joined between the purchase prefix and the day unit.
        helper.setText(R.id.tv_day_number_time_class_sta_item, item.getMonthlySurplus())
                .setText(R.id.tv_course_query_class_sta_time_item, item.getClassTypeName())
                .setText(R.id.tv_end_time_class_sta_time_item, mContext.getString(R.string.re_cumulative_purchase) + item.getMonthTotal() + mContext.getString(R.string.re_day));
    }
}
