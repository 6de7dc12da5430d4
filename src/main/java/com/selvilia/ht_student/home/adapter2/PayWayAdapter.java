/*
 * Renders the payment method choices as a list. Each row loads the method's icon from its image
 * URL through ImageLoaderManager, shows a label, and marks whether it is the selected method. The
 * label and the selection icon are both set in convert on every bind, so a row recycled by the
 * RecyclerView is fully reset.
 */
package com.selvilia.ht_student.home.adapter2;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.PayWayBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean.DataBean, BaseViewHolder> {
    public PayWayAdapter(List<PayWayBean.DataBean> dataBeanList) {
        super(R.layout.item_pay_way_layout, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayWayBean.DataBean item) {
        // The icon is reloaded on every bind because a recycled view may still show another
        // method's image.
        ImageView iv = (ImageView) helper.getView(R.id.iv_pay_way_010);
        ImageLoaderManager.getInstance().displayImage(iv, item.getImgUrl());

        TextView tv_pay_way = (TextView) helper.getView(R.id.tv_pay_way);
        // In English the label comes from string resources chosen by id, not the server name. Only
        // ids 1 and 2 are mapped; other ids fall back to the server name.
        if (MultiLanguageUtil.getInstance().isEnglish()){
            switch (item.getId()){
                case 1:
                    tv_pay_way.setText(R.string.re_alipay);
                    break;
                case 2:
                    tv_pay_way.setText(R.string.re_wechat);
                    break;
                default:
                    tv_pay_way.setText(item.getName());
                    break;
            }
        }else {
            tv_pay_way.setText(item.getName());
        }


        ImageView selectImage = (ImageView) helper.getView(R.id.iv_pay_select_status);
        // Only selectStatus 1 counts as selected and gets icon_s2_d; any other value, including 0,
        // shows icon_s2. Both branches set an image, so a recycled row never keeps its old
        // selection state.
        if (item.getSelectStatus() == 1) {
            selectImage.setImageResource(R.mipmap.icon_s2_d);
        } else {
            selectImage.setImageResource(R.mipmap.icon_s2);
        }
    }
}
