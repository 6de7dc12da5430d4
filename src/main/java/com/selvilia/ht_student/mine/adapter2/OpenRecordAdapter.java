/*
 * Binds VIP purchase record rows with the card name in the current language, the purchase time and
 * the end time. The last two are labeled with localized strings from the stored context.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.OpenVipRecordBean;
import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.language.MultiLanguageUtil;

import java.util.List;

public class OpenRecordAdapter extends BaseQuickAdapter<OpenVipRecordBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used only to look up the purchase time and validity labels.
     */
    private Context mContext;

    public OpenRecordAdapter(Context context, List<OpenVipRecordBean.DataBean.ListBean> data) {
        super(R.layout.item_ex_open_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenVipRecordBean.DataBean.ListBean item) {

        // The name is picked per bind by language. Both times are epoch milliseconds formatted
        // with two spaces between the date and the time.
        helper.setText(R.id.tv_title_open_record_item, MultiLanguageUtil.getInstance().isEnglish() ? item.getVipCardEnglishName() : item.getVipCardName())
                .setText(R.id.tv_d_title_open_record_item, mContext.getString(R.string.re_buy_vip_time) + "：" + TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd  HH:mm"))
                .setText(R.id.tv_xq_title_open_record_item, mContext.getString(R.string.re_valid_until) + "：" + TimeUtils.millis2String(item.getEndTime(), "yyyy-MM-dd  HH:mm"));


    }
}
