/*
 * Binds each monthly report entry into a row with its creation time and its month number followed
 * by a localized month label.
 */
package com.selvilia.ht_student.study.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.study.MonthReportBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class MonthReportAdapter extends BaseQuickAdapter<MonthReportBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    public MonthReportAdapter(List<MonthReportBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_month_record_layout, data);
        mContext = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, MonthReportBean.DataBean.ListBean item) {
        // millis2String without a pattern uses the utility's default format. The month is followed
        // by two spaces and then the label.
        helper.setText(R.id.tv_time_month_report_item,  TimeUtils.millis2String(item.getCreateTime()))
                .setText(R.id.tv_month_month_report_item,  item.getMonth()+ "  "+ mContext.getString(R.string.re_month));

        TextView viewTime = helper.getView(R.id.tv_time_month_report_item);
        TextView viewMonth = helper.getView(R.id.tv_month_month_report_item);
        TextView viewDes = helper.getView(R.id.tv_des_month_report_item);
    }
}
