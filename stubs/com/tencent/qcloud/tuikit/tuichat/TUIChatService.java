// Stand-in for TUIKit's TUIChatService (com.tencent.qcloud.tuikit.tuichat; TUIKit is not served here): the app
// context, and opening a chat page (TUIC2CChatActivity or TUIGroupChatActivity) with TUIKit's extras chatId, chatType
// (1 one-to-one, 2 group) and chatName.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;

public class TUIChatService {
    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static void startChat(String chatId, int chatType, String chatName) {
        Class<?> page = chatType == 2 ? TUIGroupChatActivity.class : TUIC2CChatActivity.class;
        Intent intent = new Intent(getAppContext(), page);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("chatName", chatName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }
}
