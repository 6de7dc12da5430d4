/*
 * Renders report lists in three modes, chosen by the status passed to the constructor, all on the
 * study-report row layout. The status decides which timestamp, title and teacher fields are shown
 * and whether the teacher line is visible. An unread marker shows when the item's read flag is 0.
 */
package com.selvilia.ht_student.mine.adapter3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.cp.CpMonthlyReportBean;
import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuichat.util.TimeUtil;

import java.util.List;

public class StudyReportAdapter extends BaseQuickAdapter<CpMonthlyReportBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Values 0, 1 and 2 choose a mode; any other value shows the create time and creator but sets
     * no title.
     */
    private int status;


    public StudyReportAdapter(List<CpMonthlyReportBean.DataBean.ListBean> data, int status) {
        super(R.layout.item_study_report_layout, data);
        this.status = status;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CpMonthlyReportBean.DataBean.ListBean item) {
        // Status 0 uses the class time and every other status uses the create time; the chosen
        // value is formatted from epoch milliseconds by the chat kit's time helper.
        String time = TimeUtil.millis2String(Long.valueOf(status == 0 ? item.getClassTime() : item.getCreateTime()));
        baseViewHolder.setText(R.id.tvTimeStudyReportItem, time);
        TextView tvTitleStudyReportItem = baseViewHolder.getView(R.id.tvTitleStudyReportItem);
        if (status == 0) {
            tvTitleStudyReportItem.setText(item.getClassName());
        } else if (status == 1) {
            tvTitleStudyReportItem.setText(item.getTitle());
        } else if (status == 2) {
            tvTitleStudyReportItem.setText(item.getLevelCoursePlanStr());
        }

        TextView tvTeacherNameStudyReportItem = baseViewHolder.getView(R.id.tvTeacherNameStudyReportItem);
        // Only status 0 uses the teacher name; the other statuses use the creator. For status 2
        // the line is still filled but set INVISIBLE, so it keeps its space in the row.
        tvTeacherNameStudyReportItem.setText("Teacher: " + (status == 0 ? item.getTeacherName() : item.getCreator()));
        tvTeacherNameStudyReportItem.setVisibility(status == 2 ? View.INVISIBLE : View.VISIBLE);

        // Any read flag other than 0 hides the marker.
        baseViewHolder.setVisible(R.id.vTimeStudyReportItem, item.getIsRead() == 0);
    }
}
