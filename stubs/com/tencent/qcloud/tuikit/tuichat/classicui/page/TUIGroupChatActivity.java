// Stand-in for TUIKit's group chat page (com.tencent.qcloud.tuikit.tuichat.classicui.page; TUIKit is not served
// here): shows the chat's name.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatActivity extends TUIC2CChatActivity {
}
