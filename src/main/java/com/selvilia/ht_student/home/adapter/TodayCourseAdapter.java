/*
 * Binds today's lessons to cards. Each card shows the start time as month-day hour:minute with the
 * lesson length in minutes, and the course name. It adds a status tag that belowTime computes from
 * the current clock, a highlighted border when the status is "2", and leave and go-to-class icons
 * chosen by language and leave state. Binding also writes a function type back onto each item: 3
 * when leave has been taken, 2 otherwise.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.TodayCourseBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class TodayCourseAdapter extends BaseQuickAdapter<TodayCourseBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private String childName;

    public TodayCourseAdapter(List<TodayCourseBean.DataBean> list, Context context, String childName) {
        super(R.layout.item_today_course_layout, list);
        this.mContext = context;
        this.childName = childName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayCourseBean.DataBean item) {
        // Lesson length in whole minutes. For example, 10:00 to 10:45 is 2,700,000 ms, which gives
        // 45. Integer division drops any partial minute.
        long timeLine = (item.getClassEtime() - item.getClassBtime()) / 1000 / 60;

        helper.setText(R.id
                .tv_time_t_c_home_fag_item,
                TimeUtils.millis2String(item.getClassBtime(), "MM-dd HH:mm") + "  (" + timeLine + "分)")
                .setText(R.id.tv_content_t_c_home_fag_item, item.getCourseName());
        // 去上课
        ImageView layout_behavior_t_c_home_fag_item = helper.getView(R.id.layout_behavior_t_c_home_fag_item);
        // 请假
        ImageView layout_behavior_leave_home_fag_item = helper.getView(R.id.layout_behavior_leave_home_fag_item);


        TextView tv_title_t_c_home_fag_item = helper.getView(R.id.tv_title_t_c_home_fag_item);

        String tagName = belowTime(item.getClassBtime(), item.getClassEtime());
        // The tag text is compared with the waiting string to pick grey. The in-progress and
        // starting-soon tags both get orange.
        if (mContext.getString(R.string.re_wait_class).equals(tagName)) {
            tv_title_t_c_home_fag_item.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
        } else {
            tv_title_t_c_home_fag_item.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9300));
        }
        tv_title_t_c_home_fag_item.setText(tagName);
        ConstraintLayout layout_today_course_box_item = helper.getView(R.id.layout_today_course_box_item);

        // Status is compared as a string. Any other value, including null, clears the background,
        // so a recycled card loses the border.
        if ("2".equals(item.getStatus())) {
            layout_today_course_box_item.setBackground(ResourceUtils
                    .getDrawable(R.drawable.shape_10dp_ring_ff93_bg));
        } else {
            layout_today_course_box_item.setBackground(null);
        }


        int leave = R.mipmap.icon_ask_leave;
        int leaveEd = R.mipmap.icon_ask_leave_ed;

        item.getStatus();

        if (item.isIsLeave()) {
            // 已请假

            if (MultiLanguageUtil.getInstance().isEnglish()) {
                layout_behavior_leave_home_fag_item.setImageResource(R.mipmap.icon_ask_leave_ed_en);

            } else {
                layout_behavior_leave_home_fag_item.setImageResource(leaveEd);

            }

            layout_behavior_leave_home_fag_item.setVisibility(View.VISIBLE);

            item.setFunctionType(3);

        } else {

            if (MultiLanguageUtil.getInstance().isEnglish()) {
                layout_behavior_leave_home_fag_item.setImageResource(R.mipmap.icon_ask_leave_en);
            } else {
                layout_behavior_leave_home_fag_item.setImageResource(leave);
            }

            layout_behavior_leave_home_fag_item.setVisibility(View.VISIBLE);
            item.setFunctionType(2);

        }

        // Only English swaps the go-to-class icon. Other languages keep the image set in the
        // layout.
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            layout_behavior_t_c_home_fag_item.setImageResource(R.mipmap.icon_go_class_en);
        }

    }

    /**
     * Returns one of three tags. If now is past the start, it gives the minutes since the start: a
     * 9:00 start at 9:25 gives 25. Otherwise, if the start is 1 to 10 whole minutes away, it gives
     * a countdown: 7 minutes 30 seconds away gives 7. A start further away, or less than a full
     * minute away, returns the waiting tag.
     */
    private String belowTime(long timeBz, long timeEz) {
        long timeL = (timeBz - System.currentTimeMillis()) / 1000;
        long f = timeL / 3600;
        long m = (timeL - (f * 60 * 60)) / 60;
        long ml = System.currentTimeMillis();
        boolean b = ml > timeBz;

        if (b) {
            long timeLine = (ml - timeBz) / 1000 / 60;
            return mContext.getString(R.string.re_class_op) + " " + timeLine + " " + mContext.getString(R.string.re_minutes);
        }


        long timeSt = (timeBz - ml) / 1000 / 60;
        if (timeSt > 0 && timeSt <= 10) {
            return mContext.getString(R.string.re_begin_class_time) + " " + timeSt + " " + mContext.getString(R.string.re_minutes_o);
        }

        return mContext.getString(R.string.re_wait_class);
    }


    /**
     * Stores the new child name and then redraws every row.
     */
    public void notifyDataSetChanged(String childName) {

        this.childName = childName;
        this.notifyDataSetChanged();
    }


}
