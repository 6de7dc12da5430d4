/*
 * Receives OKNetHelper's translation result; onFailure carries no error details.
 */
package com.tencent.qcloud.tuikit.tuichat.net;

import com.pelbelor.lib_network.bean.im.IMTransContentBean;

public interface RequestTransContentInterface {
    void onSuccess(IMTransContentBean imTextTransBean);

    void onFailure();
}
