/*
 * Renders selectable VIP card options with a selected or unselected background, a validity label,
 * a struck-through original price, the current price and a language-dependent name. Selection
 * lives in each item's selectStatus, so the caller must change that field and rebind the row to
 * move the highlight.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.VipCardBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class VIPAdapter extends BaseQuickAdapter<VipCardBean.DataBean, BaseViewHolder> {


    public VIPAdapter(List<VipCardBean.DataBean> data) {
        super(R.layout.item_vip_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardBean.DataBean item) {

        ConstraintLayout boxView = helper.getView(R.id.box_vip_select_item);

        // Only selectStatus exactly 1 counts as selected, and every other value gets the
        // unselected background.
        if (1 == item.getSelectStatus()) {//选中
            boxView.setBackground(ResourceUtils.getDrawable(R.mipmap.icon_vip_select_bg));

        } else {
            boxView.setBackground(ResourceUtils.getDrawable(R.mipmap.icon_vip_no_select_bg));
        }

        String xq = "";

        // TimeType 1 counts days and 2 counts months, so time 30 with type 1 gives "(30天有效期)". Any
        // other type leaves the label empty.
        if (item.getTimeType() == 1) {//期限类型
            xq = "(" + item.getTime() + "天有效期)";
        } else if (item.getTimeType() == 2) {
            xq = "(" + item.getTime() + "个月有效期)";
        }


        TextView tv_y_price_vip_item_021 = helper.getView(R.id.tv_y_price_vip_item_021);

        // The strike-through flag is OR'ed into the existing flags, so any other paint flags
        // already on the view are kept.
        tv_y_price_vip_item_021.setPaintFlags(tv_y_price_vip_item_021.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Prices are stored in hundredths. An original price of 9900 shows "原价￥99.0", while zero
        // or below shows empty text.
        tv_y_price_vip_item_021.setText(item.getOriginalPrice() > 0 ? ("原价￥" + item.getOriginalPrice() / 100.0) : ("")); // 原始价格


        // Dividing by 100.0 gives a double, so 1990 shows "19.9" and 2000 shows "20.0".
        helper.setText(R.id.tv_price_vip_card_item, item.getPrice() / 100.0 + "")
                .setText(R.id.tv_xq_vip_item_021, xq);

        TextView textView = helper.getView(R.id.tv_card_lx_vip_item_021);

        textView.setText(MultiLanguageUtil.getInstance().isEnglish() ? item.getEnglishName() : item.getName());


    }
}
