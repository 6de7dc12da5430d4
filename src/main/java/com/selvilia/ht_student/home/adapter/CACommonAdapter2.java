/*
 * Binds the class-type entries nested under a course level, showing getClassTypeName in a chip
 * whose text colour and background mark whether selectStatus is 1.
 */
package com.selvilia.ht_student.home.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class CACommonAdapter2 extends BaseQuickAdapter<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean, BaseViewHolder> {


    public CACommonAdapter2(List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean> data) {
        // Uses the Chinese-layout chip item whatever the language, unlike CACommonAdapter, which
        // switches to the English layout.
        super(R.layout.item_cac_c_buy_dialog_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean item) {

        TextView tvContent = helper.getView(R.id.tv_content_cmc);
        tvContent.setText(item.getClassTypeName());

        // Only the exact value 1 selects; both branches restyle because the view may be reused
        // from another row.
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
