/*
 * Binds the ProductGiftListBean entries of a SkuVoBean. Each row shows a coloured gift prefix from
 * string resources followed by the gift title, and the gift image center-cropped with corner value
 * 20.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.SureOrderInfoBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class GivingAdapter2 extends BaseQuickAdapter<SureOrderInfoBean.DataBean.SkuVoBean.ProductGiftListBean, BaseViewHolder> {

    /**
     * Held only to read the re_give_give prefix string on each bind.
     */
    private Context mContext;

    public GivingAdapter2(Context context, List<SureOrderInfoBean.DataBean.SkuVoBean.ProductGiftListBean> data) {
        super(R.layout.item_cac_c_giving_dialog2_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SureOrderInfoBean.DataBean.SkuVoBean.ProductGiftListBean item) {

        TextView tvContent = helper.getView(R.id.tv_give_content2_item);

        SpannableString spannableString = new SpannableString(mContext.getString(R.string.re_give_give));
        // Colouring is applied to the prefix alone before it is appended; because the span is
        // exclusive at both ends, the title appended next is not coloured.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF9300)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(spannableString);
        builder.append(item.getTitle());
        tvContent.setText(builder);

        ImageView ivCover = helper.getView(R.id.iv_give_cac_give2_dialog);

        // The image address comes straight from the item; ImageLoaderManager decides how an empty
        // one is handled.
        ImageLoaderManager.getInstance().displayImageCenterCrop(ivCover, item.getImageUrl(), 20);
    }
}
