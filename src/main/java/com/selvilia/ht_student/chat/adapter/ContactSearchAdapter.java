/*
 * Binds each ContactItemBean to an item_contact_search_layout row, showing its remark or, if that
 * is empty, its nickname.
 */
package com.selvilia.ht_student.chat.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvilia.ht_student.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import java.util.List;

public class ContactSearchAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {

    public ContactSearchAdapter(List<ContactItemBean> data) {
        super(R.layout.item_contact_search_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactItemBean item) {
        ImageView avatarImg = helper.getView(R.id.iv_head_item_contact);
        // Unlike the group list, this never falls back to the ID, so a contact with neither a
        // remark nor a nickname shows no name.
        helper.setText(R.id.tv_name_remark_contact, TextUtils.isEmpty(item.getRemark()) ? item.getNickName() : item.getRemark());
    }
}
