/*
 * Binds redemption record rows with the code name, the redemption time and the validity end time.
 * Each is prefixed by a localized label and a full-width colon, using the context kept from the
 * constructor.
 */
package com.selvilia.ht_student.mine.adapter2;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.read.ExRecordBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class ExRecordAdapter extends BaseQuickAdapter<ExRecordBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used only to look up the label strings for each row.
     */
    private Context mContext;

    public ExRecordAdapter(Context context, List<ExRecordBean.DataBean.ListBean> data) {
        super(R.layout.item_ex_record_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExRecordBean.DataBean.ListBean item) {

        // Both createTime and usefulLife are read as epoch milliseconds. The pattern puts two
        // spaces between the date and the time, for example "2024-01-05  14:07" after the label.
        helper.setText(R.id.tv_title_ex_record_item, mContext.getString(R.string.re_redemption_name) + "：" + item.getRedeemCodeName())
                .setText(R.id.tv_d_title_ex_record_item, mContext.getString(R.string.re_redemption_time) + "：" + TimeUtils.millis2String(item.getCreateTime(), "yyyy-MM-dd  HH:mm"))
                .setText(R.id.tv_xq_title_ex_record_item, mContext.getString(R.string.re_valid_until) + "：" + TimeUtils.millis2String(item.getUsefulLife(), "yyyy-MM-dd  HH:mm"));

    }
}
