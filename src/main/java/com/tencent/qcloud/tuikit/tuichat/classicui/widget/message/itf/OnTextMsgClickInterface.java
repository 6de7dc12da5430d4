package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.itf;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnTextMsgClickInterface {
    /**
     * 消息点击回调
     *
     * @param view        the view
     * @param position    the position
     * @param messageInfo the message
     */
    void onMsgClick(View view, int position, TUIMessageBean messageInfo);
}
