/*
 * Binds message rows with a title, content, a time label, an unread badge and an icon chosen by
 * message type. Each of these comes from the item alone. Every bind sets every view, so a recycled
 * row carries nothing over from the message it showed before.
 */
package com.selvilia.ht_student.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.msg.APPMSGBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class MyMsgAdapter extends BaseQuickAdapter<APPMSGBean.DataBean.ListBean, BaseViewHolder> {


    public MyMsgAdapter(List<APPMSGBean.DataBean.ListBean> data) {
        super(R.layout.item_my_msg_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, APPMSGBean.DataBean.ListBean item) {

        // Messages from today get the "今天" prefix followed by only the hour and minute. The
        // pattern starts with a space, so two spaces end up between the prefix and the time. Older
        // messages show the full year-month-day and time instead.
        String t = "";
        if (TimeUtils.isToday(item.getCreateTime())) {
            t = "今天 " + TimeUtils.millis2String(item.getCreateTime(), " HH:mm");
        }else {
            t = TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd HH:mm");
        }

        helper.setText(R.id.tv_title_item_my_msg, item.getTitle())
                .setText(R.id.tv_time_my_msg, t)
                .setText(R.id.tv_content_my_msg, item.getContent());

        // The badge is hidden only when isRead is exactly 1, and any other value counts as unread.
        // Both branches set the visibility because the row view may be reused from another
        // message.
        TextView textView = (TextView) helper.getView(R.id.layout_ring_my_msg);

        if (item.getIsRead() == 1) {//已读
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        ImageView imageView = (ImageView) helper.getView(R.id.iv_my_msg_msg);

        // This default icon stays for any type the switch does not list, such as 10. Types 6 and 7
        // share one icon.
        int resId = R.mipmap.icon_cur_kc;

        switch (item.getType()) {
            case 4:
                resId = R.mipmap.icon_teacher_leav;
                break;
            case 5:
                resId = R.mipmap.icon_p_k;
                break;
            case 6:
            case 7:
                resId = R.mipmap.icon_sd_re;
                break;
            case 8:
                resId = R.mipmap.icon_test_re;
                break;
            case 9:
                resId = R.mipmap.icon_m_re;
                break;
            case 11:
                resId = R.mipmap.icon_t_s_work;
                break;
            case 12:
                resId = R.mipmap.icon_home_work_dp;
                break;
        }

        imageView.setImageResource(resId);

    }
}
