/*
 * Binds each course-level entry as a chip showing getCourseLevelName, styled orange when
 * selectStatus is 1 and grey otherwise.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class CACommonAdapter0 extends BaseQuickAdapter<SkuInfoNewBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public CACommonAdapter0(Context context, List<SkuInfoNewBean.DataBean> data) {
        super(R.layout.item_00_00_buy_dialog_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean item) {

        // The same TextView is filled through the holder and styled through this reference; both
        // refer to tv_content_cmc_00.
        TextView tvContent = helper.getView(R.id.tv_content_cmc_00);
        helper.setText(R.id.tv_content_cmc_00,item.getCourseLevelName());

        // Every other status value, 0 included, takes the grey style; setting both colour and
        // background in each branch clears the style a recycled view carried from its previous
        // item.
        if (item.getSelectStatus()==1){
            //选中状态
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_FF9300));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_fffa_fff930_bg));
        }else {
            tvContent.setTextColor(ColorUtils.getColor(R.color.color_646464));
            tvContent.setBackground(ResourceUtils.getDrawable(R.drawable.shape_10dp_f0f0_bg));
        }

    }
}
