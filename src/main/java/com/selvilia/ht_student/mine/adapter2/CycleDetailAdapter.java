/*
 * Lists class statistics detail rows, each showing its remark, shortened if long, and the creation
 * time as month-day hour:minute.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.ClassStaticsDetailListBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class CycleDetailAdapter extends BaseQuickAdapter<ClassStaticsDetailListBean.DataBean.ListBean, BaseViewHolder> {

    public CycleDetailAdapter(List<ClassStaticsDetailListBean.DataBean.ListBean> data) {
        super(R.layout.item_class_statistics_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStaticsDetailListBean.DataBean.ListBean item) {

        switch (item.getType()) {
            case 1:
            case 2:
                item.getCourseTimeDetail();
                break;
        }

        String remark = item.getRemark();
        // Remarks of 31 characters or fewer are shown whole. Longer ones keep their first 30
        // characters plus "...", so a 40-character remark shows as 33 characters. A null or empty
        // remark skips the check and is set as it is.
        if (!TextUtils.isEmpty(remark) && remark.length() > 31) {
            remark = remark.substring(0, 30) + "...";
        }
        helper.setText(R.id.tv_title_item_class_stat_detail, remark)
                .setText(R.id.tv_time_item_class_stat_detail, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));

    }
}
