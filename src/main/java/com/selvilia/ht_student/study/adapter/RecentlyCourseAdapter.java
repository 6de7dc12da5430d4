/*
 * Binds each upcoming course into a row with its start time and duration, course name, a status
 * text from belowTime, and record, enter and leave images. The status text returned by belowTime
 * is compared against localized strings to pick the colour and to decide whether the row is
 * treated as ended. Binding also writes a function type back onto the item: 3 when the course has
 * ended or leave was taken, 2 otherwise. Other code can therefore read that value from the item
 * after the row has been shown.
 */
package com.selvilia.ht_student.study.adapter;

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
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class RecentlyCourseAdapter extends BaseQuickAdapter<RecentlyCourseBean.DataBean, BaseViewHolder> {


    private Context mContext;

    public RecentlyCourseAdapter(List<RecentlyCourseBean.DataBean> data, Context context) {
        super(R.layout.item_recently_course_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentlyCourseBean.DataBean item) {

        String date = TimeUtils.millis2String(item.getClassBtime());
        // Duration in whole minutes, truncated. For example, a 45 min 30 s class shows 45.
        long minus = (item.getClassEtime() - item.getClassBtime()) / 1000 / 60;
        helper
                .setText(R.id.tv_time_t_c_recently_fag_item, TimeUtils.millis2String(item.getClassBtime(), "MM-dd HH:mm") + "  (" + minus + "分)")
                .setText(R.id.tv_content_t_c_recently_fag_item, item.getCourseName());


        ImageView viewLeave = helper.getView(R.id.layout_behavior_leave_recently_fag_item);

        TextView viewTitle = helper.getView(R.id.tv_title_t_c_recently_fag_item);
        // The text depends on the current clock, so it is only refreshed when the row is bound
        // again.
        String maxTime = belowTime(item.getClassBtime(), item.getClassEtime());
        // Grey is used only when the returned text exactly equals the waiting text or the ended
        // text. Any other text, including the countdown and in-class texts, is shown in orange.
        if (mContext.getString(R.string.re_wait_class).equals(maxTime) || mContext.getString(R.string.re_is_over).equals(maxTime)) {
            viewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
        } else {
            viewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9300));
        }
        viewTitle.setText(String.valueOf(maxTime));

        ImageView viewHome = helper.getView(R.id.layout_behavior_t_c_recently_fag_item);
        ConstraintLayout viewBox = helper.getView(R.id.layout_recently_course_box_item);
        // Only status "2" gets the ring; clearing it otherwise keeps a reused row from showing a
        // stale ring.
        if ("2".equals(item.getStatus()))
        {
            viewBox.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_ring_ff93_bg));
        }
        else
        {
            viewBox.setBackground(null);
        }
        int reLeaveRes = R.mipmap.icon_ask_leave;
        // The ended state is detected by comparing against the localized ended text. The early
        // return skips setting the leave image, the enter image and function type 2.
        if (mContext.getString(R.string.re_is_over).equals(maxTime)) {
            viewHome.setVisibility(View.VISIBLE);
            viewHome.setImageResource(R.mipmap.icon_record_class);
            item.setFunctionType(3);
            return;
        }
        int reLeaveResEd = R.mipmap.icon_ask_leave_ed;
        // A taken leave gets function type 3, the same value as an ended course.
        if (item.isIsLeave()) {
            viewLeave.setImageResource(MultiLanguageUtil.getInstance().isEnglish() ? R.mipmap.icon_ask_leave_ed_en : reLeaveResEd);
            viewLeave.setVisibility(View.VISIBLE);
            item.setFunctionType(3);
        } else {
            viewLeave.setImageResource(MultiLanguageUtil.getInstance().isEnglish() ? R.mipmap.icon_ask_leave_en : reLeaveRes);
            viewLeave.setVisibility(View.VISIBLE);
            item.setFunctionType(2);
        }
        // Set for every language, so a recycled row does not keep an ended row's record image.
        viewHome.setImageResource(MultiLanguageUtil.getInstance().isEnglish() ? R.mipmap.icon_go_class_en : R.mipmap.icon_go_class);

    }


    /**
     * Checks the seven bracketed tokens in a fixed order and replaces every occurrence of the
     * first one found with two spaces. Later tokens are left untouched, so a string holding both
     * the first and third token keeps the third. A null argument throws on contains.
     */
    private String getReDes(String str) {
        if (str.contains("(周一)")) {
            return str.replace("(周一)", "  ");
        } else if (str.contains("(周二)")) {
            return str.replace("(周二)", "  ");
        } else if (str.contains("(周三)")) {
            return str.replace("(周三)", "  ");
        } else if (str.contains("(周四)")) {
            return str.replace("(周四)", "  ");
        } else if (str.contains("(周五)")) {
            return str.replace("(周五)", "  ");
        } else if (str.contains("(周六)")) {
            return str.replace("(周六)", "  ");
        } else if (str.contains("(周日)")) {
            return str.replace("(周日)", "  ");
        } else {


            return str;
        }
    }

    /**
     * Returns true when the start is at most 10 whole minutes away or already passed. For example,
     * 10 min 59 s ahead gives 10, so true.
     */
    private boolean isCanEnter(long stime) {
        long cruTime = System.currentTimeMillis();
        long cha = stime - cruTime;
        long chaSeconds = cha / 1000;
        long chaMinute = chaSeconds / 60;
        return chaMinute <= 10;
    }

    /**
     * Unlike the ended-first ordering, the end time is only checked once the start has passed.
     * Before the start, the result is either the countdown or the waiting text.
     */
    private String belowTime(long btime, long endTime) {
        String time = "";
        long cruTime = System.currentTimeMillis();
        long cha = btime - cruTime;
        long chaSeconds = cha / 1000;
        long hour = chaSeconds / 3600;
        long min = (chaSeconds - hour * 60 * 60) / 60;

        // The comparison is strict, so exactly at the start the code takes the countdown path with
        // beList 0 and returns the waiting text.
        boolean isInClass = cruTime > btime ? true : false;
        // Once the start has passed, this returns minutes since start, for example 90 s after
        // start gives 1. Once the end time has passed, the ended text is returned instead.
        if (isInClass) {
            if (cruTime > endTime) {
                return mContext.getString(R.string.re_is_over);
            }
            long inClassTime = (cruTime - btime) / 1000 / 60;
            return mContext.getString(R.string.re_class_op) + " " + inClassTime + " " + mContext.getString(R.string.re_minutes);
        }
        else {
            // Truncated minutes until the start. For example, 10 min 59 s gives 10 and the
            // countdown text; 11 min or more, or under one minute, gives the waiting text.
            long beList = (btime - cruTime) / 1000 / 60;

            if (beList > 0 && beList <= 10) {
                time = mContext.getString(R.string.re_begin_class_time) + " " + beList + " " + mContext.getString(R.string.re_minutes_o);
            } else {
                time = mContext.getString(R.string.re_wait_class);
            }
        }
        return time;
    }


}
