// Stand-in for TUIKit's folded-conversations page (com.tencent.qcloud.tuikit.tuiconversation.classicui.page; TUIKit is
// not served here): nothing is folded in the IM SDK stand-in, so the page is empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;

public class TUIFoldedConversationActivity extends BaseLightActivity {
}
