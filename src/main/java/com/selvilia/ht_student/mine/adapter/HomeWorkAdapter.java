/*
 * Renders the homework list: name, teacher, start and end times, cover image, an unread dot, a job
 * status badge and a status-dependent action label. Both times pass through getShowTime, which
 * formats date and clock parts with TimeUtils and asks getReDes to replace the Chinese weekday
 * name from TimeUtils with the matching string resource. All visible text except the job name and
 * teacher name comes from string resources read through the stored context.
 */
package com.selvilia.ht_student.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.homework.HomeWorkBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

/**
 * 描述:  作业列表
 */
public class HomeWorkAdapter extends BaseQuickAdapter<HomeWorkBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Context used for every string lookup, including the weekday names in getReDes.
     */
    private Context mContext;

    public HomeWorkAdapter(@Nullable List<HomeWorkBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_home_work_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeWorkBean.DataBean.ListBean item) {
        // Start and end use the same getShowTime formatting, so both read as date, weekday, then
        // time.
        helper.setText(R.id.tv_h_work_name_item, item.getJobName())
                .setText(R.id.tv_s_teacher_name_item, mContext.getString(R.string.re_sk_teacher) + item.getTeacherName())
                .setText(R.id.tv_start_time_h_w, getShowTime(item.getStartTime()))
                .setText(R.id.tv_end_time_h_w, getShowTime(item.getEndTime()));

        ImageView coverIV = (ImageView) helper.getView(R.id.iv_home_w_item);
        ImageLoaderManager.getInstance().displayImage(coverIV, item.getCourseCover(), 20, true);

        // The dot shows only when sign equals "0"; a null sign hides it because the literal is the
        // receiver of equals. INVISIBLE rather than GONE keeps its space so the row does not
        // shift.
        helper.getView(R.id.view_red_tab_h_w_frag).setVisibility("0".equals(item.getSign()) ? View.VISIBLE : View.INVISIBLE);
        TextView statusTV = (TextView) helper.getView(R.id.tv_status_h_w_item);

        // Job status 1 is shown as ongoing; every other value, including unknown ones, is shown as
        // over.
        if (item.getJobStatus() == 1) {
            statusTV.setText(mContext.getString(R.string.re_on_going));
            statusTV.setBackground(ResourceUtils.getDrawable(R.drawable.shape_b_10dp_ff9100_bg));
        } else {
            statusTV.setText(mContext.getString(R.string.re_is_over));
            statusTV.setBackground(ResourceUtils.getDrawable(R.drawable.shape_b_10dp_ff9090_bg));
        }

        View statusV = helper.getView(R.id.view_round_02);
        // Status 4 gets one dot background and all other statuses share the other, and both
        // branches are set because rows are recycled.
        if (item.getStatus() == 4) {//去阅卷
            statusV.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_ffce_bg));
        } else {
            statusV.setBackground(ResourceUtils.getDrawable(R.drawable.shape_4dp_9090_bg));
        }

        TextView upTV = (TextView) helper.getView(R.id.tv_up_status_hw_item);
        String des = "";
        // Statuses 1 to 5 each pick an action label; status 4 puts the score first, so a score of
        // 85 shows "85" followed by the examined suffix. Any other status leaves des empty, which
        // clears the recycled label.
        switch (item.getStatus()) {
            case 1://去做作业
                des = mContext.getString(R.string.re_do_homework);
                break;
            case 2://去修改
                des = mContext.getString(R.string.re_update_assignment);
                break;
            case 3://批改中
                des = mContext.getString(R.string.re_examibing);
                break;
            case 4://去阅卷
                des = item.getScore() + mContext.getString(R.string.re_is_examibesd);
                break;
            case 5://重做
                des = mContext.getString(R.string.re_revise_assignment);
                break;
        }
        upTV.setText(des);

    }

    /**
     * Joins three parts with single spaces in the pattern "MM-dd <weekday> HH:mm", all taken from
     * the same millisecond timestamp.
     */
    private String getShowTime(long startTime) {
        String timeDes = String.format("%s %s %s",
                TimeUtils.millis2String(startTime, "MM-dd"),
                getReDes(TimeUtils.getChineseWeek(startTime)),
                TimeUtils.millis2String(startTime, "HH:mm"));

        return timeDes;
    }

    /**
     * Each check uses contains, so a weekday string with extra characters around the Chinese name
     * still matches; input matching none of the seven is returned unchanged.
     */
    private String getReDes(String weekDay) {
        if (weekDay.contains("周一")) {
            return mContext.getString(R.string.re_monday);
        }
        if (weekDay.contains("周二")) {
            return mContext.getString(R.string.re_tuesday);
        }
        if (weekDay.contains("周三")) {
            return mContext.getString(R.string.re_wednesday);
        }
        if (weekDay.contains("周四")) {
            return mContext.getString(R.string.re_thursday);
        }
        if (weekDay.contains("周五")) {
            return mContext.getString(R.string.re_friday);
        }
        if (weekDay.contains("周六")) {
            return mContext.getString(R.string.re_saturday);
        }
        if (weekDay.contains("周日")) {
            return mContext.getString(R.string.re_sunday);
        }
        return weekDay;
    }
}
