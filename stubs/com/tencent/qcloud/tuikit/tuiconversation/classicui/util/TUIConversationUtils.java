// Stand-in for TUIKit's TUIConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.classicui.util; TUIKit is not
// served here): opens the chat page stand-in of a conversation.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo info) {
        V2TIMConversation c = info.getConversation();
        String chatId = info.isGroup() ? c.getGroupID() : c.getUserID();
        TUIChatService.startChat(chatId, info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C, info.getTitle());
    }
}
