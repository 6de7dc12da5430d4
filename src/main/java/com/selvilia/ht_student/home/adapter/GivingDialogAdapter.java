/*
 * Binds the gift entries of a product SKU to rows of a dialog list. Each row shows a localized
 * prefix in orange, then the gift's title. It also loads the gift's image center-cropped through
 * the shared image loader.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SkuInfoNewBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class GivingDialogAdapter extends BaseQuickAdapter<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean.ProductGiftListBean, BaseViewHolder> {

    /**
     * Used only to read the prefix string resource each time a row is bound.
     */
    private Context mContext;

    public GivingDialogAdapter(Context context, List<SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean.ProductGiftListBean> list) {
        super(R.layout.item_cac_c_giving_dialog_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuInfoNewBean.DataBean.ClassVosLevelBean.ClassVosBean.SkuVoListBean.ProductGiftListBean item) {
        TextView tv_give_content_item = helper.getView(R.id.tv_give_content_item);

        // The span covers only the prefix, from 0 to its length. EXCLUSIVE_EXCLUSIVE stops the
        // orange from spreading onto the title appended after it, so the title keeps the default
        // text color.
        SpannableString bot_01 = new SpannableString(mContext.getString(R.string.re_give_give));
        bot_01.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF9300)), 0, bot_01.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(bot_01);
        ss.append(item.getTitle());
        tv_give_content_item.setText(ss);
        ImageView iv_give_cac_give_dialog = helper.getView(R.id.iv_give_cac_give_dialog);
        ImageLoaderManager.getInstance().displayImageCenterCrop(iv_give_cac_give_dialog, item.getImageUrl(), 20);
    }


}
