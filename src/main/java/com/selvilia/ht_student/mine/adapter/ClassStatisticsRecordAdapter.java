/*
 * Binds remaining-class-hour rows: the class type name, a cumulative purchase line built from two
 * string resources around the total hours, and the surplus count.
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
 * 描述:  剩余课时渲染
 */
public class ClassStatisticsRecordAdapter extends BaseQuickAdapter<ClassStaticsBean.DataBean.HtCourseTimeVosBean, BaseViewHolder> {

    /**
     * Context kept only to read the string resources that wrap the total.
     */
    private Context mContext;

    public ClassStatisticsRecordAdapter(@Nullable List<ClassStaticsBean.DataBean.HtCourseTimeVosBean> data, Context context) {
        super(R.layout.item_class_statistics_record_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStaticsBean.DataBean.HtCourseTimeVosBean item) {
        // The total line is the purchase prefix, then getAllCourseTime, then the section unit; the
        // surplus count goes through String.valueOf so setText receives text rather than a number.
        helper.setText(R.id.tv_course_query_class_sta_item, item.getClassTypeName())
                .setText(R.id.tv_01000102, mContext.getString(R.string.re_cumulative_purchase) + item.getAllCourseTime() + mContext.getString(R.string.re_section))
                .setText(R.id.tv_remaining_number_course_query_class_sta_item, String.valueOf(item.getSurplusCourseTime()));
    }
}
