/*
 * Binds each price option of a course detail to a row, showing its specification text and styling
 * it as selected or unselected. The style is read from the bean's select status on every bind, so
 * a change to that status shows only after the adapter is refreshed.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.home.LKCourseIntroDetailBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class CACommonAdapterGG extends BaseQuickAdapter<LKCourseIntroDetailBean.DataBean.PriceVosBean, BaseViewHolder> {

    private Context mContext;

    public CACommonAdapterGG(Context context,List<LKCourseIntroDetailBean.DataBean.PriceVosBean> data) {
        super(R.layout.item_00_00_buy_dialog_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LKCourseIntroDetailBean.DataBean.PriceVosBean data) {
        TextView tvContent = holder.getView(R.id.tv_content_cmc_00);
        holder.setText(R.id.tv_content_cmc_00,data.getSpecification());
        // Only a status of exactly 1 counts as selected; any other value, 0 included, gets grey
        // text and the plain background. Both branches set color and background, so a recycled row
        // never keeps another row's look.
        if (data.getSelectStatus() == 1){
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_fffa_fff930_bg));
        }else{
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_646464));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_f0f0_bg));
        }
    }
}
