/*
 * Binds each video entry into a row showing its name, coloured orange when its status is 2 and
 * grey for any other status.
 */
package com.selvilia.ht_student.study.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.study.RecentlyCourseBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<RecentlyCourseBean.DataBean.VideoBean, BaseViewHolder> {

    public VideoListAdapter(List<RecentlyCourseBean.DataBean.VideoBean> data) {
        super(R.layout.item_video_list_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecentlyCourseBean.DataBean.VideoBean item) {
        TextView viewText = helper.getView(R.id.tv_dialog_video_list_title);
        viewText.setText(item.getVideoName());
        // Both branches set the colour, so a reused row never keeps the previous entry's colour.
        if (item.getStatus() == 2){
            viewText.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
        }else {
            viewText.setTextColor(ColorUtils.getColor(R.color.color_646464));
        }
    }
}
