// Stand-in for TUIKit's ContactStartChatUtils (com.tencent.qcloud.tuikit.tuicontact.classicui.util; TUIKit is not
// served here): opens the chat page stand-in (chatType 1 one-to-one, 2 group).
package com.tencent.qcloud.tuikit.tuicontact.classicui.util;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class ContactStartChatUtils {
    public static void startChatActivity(String chatId, int chatType, String chatName, String groupType) {
        TUIChatService.startChat(chatId, chatType, chatName);
    }
}
