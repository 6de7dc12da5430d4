/*
 * Renders each class-hour record row with three values: a signed amount chosen by the record type,
 * a shortened remark, and the creation time formatted as month-day hour:minute.
 */
package com.selvilia.ht_student.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.selvilia.ht_student.R;

import java.util.List;

/**
 * 描述: 课时统计详情数据渲染
 */
public class ClassStatisticsDetailAdapter extends BaseQuickAdapter<ClassStaticsDetailListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The row layout is fixed, and the list, which may be null, goes straight to the base adapter.
     */
    public ClassStatisticsDetailAdapter(@Nullable List<ClassStaticsDetailListBean.DataBean.ListBean> data) {
        super(R.layout.item_class_statistics_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStaticsDetailListBean.DataBean.ListBean item) {
        // Type 1 puts "+" before the course-time detail and type 2 puts "-"; any other type leaves
        // the amount text empty.
        int type = item.getType();
        String priceReDes = "";
        switch (type) {
            case 1:
                priceReDes = "+" + item.getCourseTimeDetail();
                break;
            case 2:
                priceReDes = "-" + item.getCourseTimeDetail();
                break;
        }

        String remark = item.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            // Remarks longer than 11 characters become their first 10 characters plus "...", so a
            // 12-character remark shows as 13 characters; an 11-character remark is kept whole,
            // and null or empty remarks pass through unchanged.
            int length = remark.length();
            if (length > 11) {
                remark = remark.substring(0, 10) + "...";
            }
        }

        helper.setText(R.id.tv_title_item_class_stat_detail, remark)
                .setText(R.id.tv_price_item_class_stat_detail, priceReDes)
                .setText(R.id.tv_time_item_class_stat_detail, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
    }
}
