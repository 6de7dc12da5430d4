// Stand-in for TUIKit's OnConversationAdapterListener (com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;
// TUIKit is not served here).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, ConversationInfo conversationInfo);

    void OnItemLongClick(View view, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> dataSource);
}
