// Stand-in for TUIKit's ConversationLayoutSetting (com.tencent.qcloud.tuikit.tuiconversation.classicui.setting; TUIKit
// is not served here): the stand-in layout has nothing to customise.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.setting;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class ConversationLayoutSetting {
    public static void customizeConversation(ConversationLayout layout) {
    }
}
