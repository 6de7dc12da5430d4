/*
 * Receives OKNetHelper's to-text conversion result; onFailure carries no error details.
 */
package com.tencent.qcloud.tuikit.tuichat.net;

import com.pelbelor.lib_network.bean.im.IMToTextBean;

public interface RequestToTextInterface {
    void onSuccess(IMToTextBean imToTextBean);

    void onFailure();
}
