/*
 * Binds chat-history search results to compact rows showing the sender's avatar, name, message
 * text and formatted time. Each row is filled independently from its item, with no state kept
 * between rows.
 */
package com.tencent.qcloud.tuikit.tuicontact.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelbelor.lib_network.bean.im.IMChatSearchBean;
import com.tencent.qcloud.tuikit.tuichat.util.TimeUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;

import java.util.Date;
import java.util.List;

/**
 * Each row uses item_chat_history_layout, and no context is stored.
 */
public class ChatHistorySearchAdapter extends BaseQuickAdapter<IMChatSearchBean.DataDTO.ListDTO, BaseViewHolder> {

    public ChatHistorySearchAdapter(List<IMChatSearchBean.DataDTO.ListDTO> list) {
        super(R.layout.item_chat_history_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IMChatSearchBean.DataDTO.ListDTO item) {

        // A null create time would throw when it is unboxed for the Date.
        Long currentTime = item.getCreateTime();
        Date currentDate = new Date(currentTime);

        ImageView ivHead = helper.getView(R.id.iv_head_item_search_chat);
        Glide.with(TUIContactService.getAppContext()).load(item.getFromAvatar()).into(ivHead);
        // When the item has no message text, the row shows "不支持的定义消息" so that the text view is
        // never left with a null value.
        helper.setText(R.id.tv_name_remark_chat_search, item.getFromName())
                .setText(R.id.tv_content_search_chat, item.getMsgBodyText()==null?"不支持的定义消息":item.getMsgBodyText())
                .setText(R.id.tv_name_remark_chat_date_time, TimeUtil.millis2String(currentTime));
    }
}
