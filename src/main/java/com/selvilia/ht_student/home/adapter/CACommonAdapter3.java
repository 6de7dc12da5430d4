/*
 * Binds the SKU entries of a class type as chips. Each item's content field is JSON, parsed into a
 * CourseBean and turned into a single label: a lesson count, a day count or a date range. The
 * label is shown with selection styling. The layout follows the language at construction, and the
 * unit suffixes come from string resources.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;
import com.selvilia.ht_student.home.bean.CourseBean;

import java.util.List;

public class CACommonAdapter3 extends BaseQuickAdapter<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean, BaseViewHolder> {
    /**
     * Needed only for getString when building the unit suffix.
     */
    private Context mContext;

    public CACommonAdapter3(Context context, List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean> data) {
        super(MultiLanguageUtil.getInstance().isEnglish() ? R.layout.item_cac_c_buy_dialog_english_layout : R.layout.item_cac_c_buy_dialog_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean item) {

        //具体规格
        TextView tvContent = helper.getView(R.id.tv_content_cmc);

        String contentStr = item.getContent();

        // A parse failure is printed and leaves courseBean null, which yields an empty label below
        // rather than an exception.
        CourseBean courseBean = null;
        try {
            courseBean = GsonUtils.fromJson(contentStr, CourseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String content = "";
        // The checks run in order and each later match overwrites content, so a date range beats
        // days and days beat lessons; for example classHour 10 with days 30 and startTime 0 shows
        // "30" plus re_day.
        if (courseBean != null) {
            if (courseBean.getClassHour() > 0) {
                content = courseBean.getClassHour() + mContext.getString(R.string.re_lessons2);
            }
            if (courseBean.getDays() > 0) {
                content = courseBean.getDays() + mContext.getString(R.string.re_day);
            }
            // Only startTime is tested; the end value is formatted whatever it holds, and the two
            // dates are joined with a hyphen in yyyy-MM-dd form.
            if (courseBean.getStartTime() > 0) {

                String start = TimeUtils.millis2String(courseBean.getStartTime(), "yyyy-MM-dd");
                String end = TimeUtils.millis2String(courseBean.getEndTime(), "yyyy-MM-dd");

                content = start + "-" + end;
            }
        }

        tvContent.setText(content);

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
