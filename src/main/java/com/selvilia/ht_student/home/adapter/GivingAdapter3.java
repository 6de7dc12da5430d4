/*
 * Binds the ProductGiftVosBean entries of an OrderDetailBean in the same way as GivingAdapter2,
 * except that the gift prefix is also enlarged. Each row is a coloured 16dp prefix from string
 * resources followed by the plain title. The cover image is center-cropped with corner value 20.
 */
package com.selvilia.ht_student.home.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.order.OrderDetailBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.helper.ImageLoaderManager;

import java.util.List;

public class GivingAdapter3 extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductGiftVosBean, BaseViewHolder> {

    /**
     * Used only to fetch the prefix string on each bind.
     */
    private Context mContext;

    public GivingAdapter3(Context context, List<OrderDetailBean.DataBean.ProductGiftVosBean> data) {
        super(R.layout.item_cac_c_giving_dialog3_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.ProductGiftVosBean item) {

        TextView tvContent = helper.getView(R.id.tv_give_content3_item);

        SpannableString spannableString = new SpannableString(mContext.getString(R.string.re_give_give));
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_FF9300)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument true makes 16 a size in density-independent pixels, so the prefix
        // scales with screen density; both spans cover only the prefix, leaving the appended title
        // at the layout's own size and colour.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(spannableString);
        builder.append(item.getTitle());
        tvContent.setText(builder);

        ImageView ivCover = helper.getView(R.id.iv_give_cac_give3_dialog);

        ImageLoaderManager.getInstance().displayImageCenterCrop(ivCover, item.getImageUrl(), 20);

    }
}
