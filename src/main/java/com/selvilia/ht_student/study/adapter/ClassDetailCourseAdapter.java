/*
 * Binds each course entry into a row showing its start time with the duration in minutes, the
 * course name and a status line. Entries whose status is "3" get the grey ended look, where only
 * the record image shows. Other entries get an orange text from belowTime, an enter image in the
 * current language, and a leave image chosen by the leave flag. Rows are reused by the base
 * adapter, so each branch sets the visibility of all three images.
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

public class ClassDetailCourseAdapter extends BaseQuickAdapter<RecentlyCourseBean.DataBean,BaseViewHolder> {


    /**
     * Supplies strings, colours and drawables while rows are bound, and is held for the adapter's
     * lifetime.
     */
    private Context mContext;

    public ClassDetailCourseAdapter(List<RecentlyCourseBean.DataBean> data, Context context) {
        super(R.layout.item_class_detail_course_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentlyCourseBean.DataBean item) {
        // Duration in whole minutes, truncated. For example, a start of 10:00:00 and an end of
        // 10:45:30 gives 2,730,000 ms / 1000 / 60 = 45. The value is negative if the end is before
        // the start.
        long minus = (item.getClassEtime() - item.getClassBtime()) / 1000 / 60;
        helper
                .setText(R.id.tv_time_t_c_recently_fag_item, TimeUtils.millis2String(item.getClassBtime(), "MM-dd HH:mm") + "  (" + minus + "分)")
                .setText(R.id.tv_content_t_c_recently_fag_item, item.getCourseName());

        TextView viewTitle = helper.getView(R.id.tv_title_t_c_recently_fag_item);

        ImageView viewHome = helper.getView(R.id.layout_behavior_t_c_recently_fag_item);
        ImageView viewJinru = helper.getView(R.id.layout_enter_class_t_c_class_detail_item);
        ImageView viewleave = helper.getView(R.id.layout_leave_t_c_class_detail_item);


        // The literal is the receiver of equals, so a null status takes the else branch without
        // throwing.
        if ("3".equals(item.getStatus())) {
            viewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_646464));
            viewTitle.setText(mContext.getString(R.string.re_is_over));
            viewJinru.setVisibility(View.GONE);
            viewleave.setVisibility(View.GONE);
            viewHome.setVisibility(View.VISIBLE);
            ConstraintLayout viewBoxOver = helper.getView(R.id.layout_recently_course_box_item);
            // The background is cleared so that a reused row that last had the status "2" ring
            // loses it.
            viewBoxOver.setBackground(null);

        } else {
            viewTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF9300));
            viewJinru.setVisibility(View.VISIBLE);
            if (MultiLanguageUtil.getInstance().isEnglish()) {
                viewJinru.setImageResource(R.mipmap.icon_go_class_en);
            } else {
                viewJinru.setImageResource(R.mipmap.icon_go_class);
            }


            viewleave.setVisibility(View.VISIBLE);
            viewHome.setVisibility(View.GONE);


            ConstraintLayout viewBox = helper.getView(R.id.layout_recently_course_box_item);
            // Only status "2" gets the orange ring; every other status that is not "3" has the
            // background cleared.
            if ("2".equals(item.getStatus())) {
                viewBox.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_ring_ff93_bg));
            } else {
                viewBox.setBackground(null);
            }

            // The text is computed from the clock at bind time and stays fixed until the row is
            // bound again.
            String maxTime = belowTime(item.getClassBtime(), item.getClassEtime());

            //是否请过假
            if (item.isIsLeave()) {
                viewleave.setImageResource(MultiLanguageUtil.getInstance().isEnglish() ? R.mipmap.icon_ask_leave_ed_en : R.mipmap.icon_ask_leave_ed);
                viewleave.setVisibility(View.VISIBLE);
            } else {
                viewleave.setImageResource(MultiLanguageUtil.getInstance().isEnglish() ? R.mipmap.icon_ask_leave_en : R.mipmap.icon_ask_leave);
                viewleave.setVisibility(View.VISIBLE);
            }

            viewTitle.setText(maxTime);


        }

        // This runs after both branches, but only for English; otherwise this method does not set
        // the record image.
        if (MultiLanguageUtil.getInstance().isEnglish()) {
            viewHome.setImageResource(R.mipmap.icon_record_class_en);
        }

    }

    /**
     * Returns true when the start is at most 10 whole minutes away, including any start already
     * passed, because the difference goes negative. For example, 10 min 59 s ahead gives 10, so
     * true; 11 min ahead gives false.
     */
    private boolean isCanEnter(long stime) {
        long cruTime = System.currentTimeMillis();
        long cha = stime - cruTime;
        long chaSeconds = cha / 1000;
        long chaMinute = chaSeconds / 60;
        return chaMinute <= 10;
    }

    /**
     * The checks run in order: ended first (now after the end), then in class (now after the
     * start), then a countdown. For example, 5 min 30 s before the start gives beList 5 and the
     * countdown text with 5. Both 30 s before and 20 min before give the waiting text.
     */
    private String belowTime(long btime, long endTime) {
        String time = "";
        long cruTime = System.currentTimeMillis();
        long cha = btime - cruTime;
        long chaSeconds = cha / 1000;
        long hour = chaSeconds / 3600;
        long min = (chaSeconds - hour * 60 * 60) / 60;

        // The comparison is strict, so exactly at the start the row is not in class; beList is
        // then 0, which gives the waiting text.
        boolean isInClass = cruTime > btime ? true : false;
        boolean isOver = System.currentTimeMillis() > endTime ? true : false;
        if (isOver) {
            time = mContext.getString(R.string.re_is_over);
        } else if (isInClass) {
            long inClassTime = (cruTime - btime) / 1000 / 60;
            return mContext.getString(R.string.re_class_op) + " " + inClassTime + " " + mContext.getString(R.string.re_minutes);
        } else {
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
