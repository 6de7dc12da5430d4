/*
 * Receives OKNetHelper's chat history search result; onFailure carries no error details.
 */
package com.tencent.qcloud.tuikit.tuichat.net;

import com.pelbelor.lib_network.bean.im.IMChatSearchBean;

public interface RequestChatHistoryMsgInterface {
    void onSuccess(IMChatSearchBean imChatSearchBean);

    void onFailure();
}
