// Stand-in for TUIKit's FaceManager (com.tencent.qcloud.tuikit.tuichat.component.face; TUIKit is not served here): the
// emoji images are not here, so a message's text is shown as it is, "[name]" codes included.
package com.tencent.qcloud.tuikit.tuichat.component.face;

import android.widget.TextView;

public class FaceManager {
    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content);
    }
}
