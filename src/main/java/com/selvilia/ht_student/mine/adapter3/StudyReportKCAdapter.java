/*
 * Lists course-plan entries on the study-report row, showing the create time, the course plan text
 * as the title, and an unread marker; the layout's teacher line is not set here.
 */
package com.selvilia.ht_student.mine.adapter3;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.cp.CpCoursePlanBean;
import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuichat.util.TimeUtil;

import java.util.List;

public class StudyReportKCAdapter extends BaseQuickAdapter<CpCoursePlanBean.DataBean.ListBean, BaseViewHolder> {

    public StudyReportKCAdapter(List<CpCoursePlanBean.DataBean.ListBean> data) {
        super(R.layout.item_study_report_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CpCoursePlanBean.DataBean.ListBean item) {
        // The create time is formatted by the chat kit's time helper, whereas the complaint and
        // suggestion adapters pass an explicit pattern.
        String time = TimeUtil.millis2String(Long.valueOf(item.getCreateTime()));
        baseViewHolder.setText(R.id.tvTimeStudyReportItem, time);
        TextView tvTitleStudyReportItem = baseViewHolder.getView(R.id.tvTitleStudyReportItem);

        tvTitleStudyReportItem.setText(item.getLevelCoursePlanStr());

        // The marker is visible only while the read flag is 0.
        baseViewHolder.setVisible(R.id.vTimeStudyReportItem, item.getIsRead() == 0);
    }
}
