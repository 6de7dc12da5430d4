// Stand-in for TUIKit's PopActionClickListener (com.tencent.qcloud.tuicore.component.action; TUIKit is not served here).
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
