/*
 * Fills one invite record row per list item with the user name, phone number, content text and
 * creation time. The base adapter calls convert for each row it binds, and no state is kept beyond
 * the list passed to the constructor.
 */
package com.selvilia.ht_student.mine.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.mine.invite.InviteListBean;
import com.selvilia.ht_student.R;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteListBean.DataBean.ListBean, BaseViewHolder> {


    public InviteRecordAdapter(List<InviteListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_invite_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean.DataBean.ListBean item) {

        // The creation time is read as epoch milliseconds and formatted with no year. For example,
        // the 5th of March at 14:07 shows as "03-05 14:07" in the device time zone.
        helper.setText(R.id.tv_name_invite_item, item.getUserName())
                .setText(R.id.tv_mobile_number_invite_item, item.getPhone())
                .setText(R.id.tv_des_0800_invite_item, item.getContent())
                .setText(R.id.tv_time_0800_invite_item, TimeUtils.millis2String(item.getCreateTime(), "MM-dd HH:mm"));
    }
}
