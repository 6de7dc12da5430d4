/*
 * Binds SKU entries as chips labelled with the item title followed by a duration parsed from its
 * JSON content. It follows CACommonAdapter3's parsing and precedence, but uses a single layout.
 * Its unit suffixes are hard-coded Chinese literals rather than string resources, and its date
 * pattern uses dots, so it needs no Context.
 */
package com.selvilia.ht_student.home.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.home.bean.CourseBean;

import java.util.List;

public class CACommonAdapter4 extends BaseQuickAdapter<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean, BaseViewHolder> {



    public CACommonAdapter4(List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean> data) {
        super(R.layout.item_cac_c_buy_dialog22_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean item) {

        //具体规格
        TextView tvContent = helper.getView(R.id.tv_content_2cmc);


        String contentStr = item.getContent();

        // When parsing fails or yields null, content stays empty and only the title is shown.
        CourseBean courseBean = null;
        try {
            courseBean = GsonUtils.fromJson(contentStr, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = "";
        // Later matches overwrite earlier ones: classHour 8 with days 0 and startTime 0 gives
        // "8课时", but any positive startTime replaces it with a yyyy.MM.dd range.
        if (courseBean != null) {
            if (courseBean.getClassHour() > 0) {
                content = courseBean.getClassHour() + "课时";
            }
            if (courseBean.getDays() > 0) {
                content = courseBean.getDays() + "天";
            }
            if (courseBean.getStartTime() > 0) {

                String start = TimeUtils.millis2String(courseBean.getStartTime(), "yyyy.MM.dd");
                String end = TimeUtils.millis2String(courseBean.getEndTime(), "yyyy.MM.dd");

                content = start + "-" + end;
            }
        }

        // Title and duration are concatenated with no separator, so any space between them has to
        // be part of the title.
        tvContent.setText(item.getTitle() + content);

        // Selection follows the same rule as the other chip adapters: 1 is orange, anything else
        // grey.
        if (item.getSelectStatus() == 1) {
            //选中状态
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_fffa_fff930_bg));
        } else {
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_646464));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_f0f0_bg));
        }

    }
}
