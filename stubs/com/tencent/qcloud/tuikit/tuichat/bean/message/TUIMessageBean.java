// Stand-in for TUIKit's TUIMessageBean (com.tencent.qcloud.tuikit.tuichat.bean.message; TUIKit is not served here): a
// message of the IM SDK, read by its subclass, with the text the chat list shows for it.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class TUIMessageBean {
    private String extra;

    public abstract String onGetDisplayString();

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
