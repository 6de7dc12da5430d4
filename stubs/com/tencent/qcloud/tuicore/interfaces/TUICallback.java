// Stand-in for TUIKit's TUICallback (com.tencent.qcloud.tuicore.interfaces; TUIKit is not served here).
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
