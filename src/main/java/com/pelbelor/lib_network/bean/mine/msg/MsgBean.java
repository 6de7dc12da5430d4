package com.pelbelor.lib_network.bean.mine.msg;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * Admin messages (requestGetMsg). No caller reads more than the envelope.
 */
public class MsgBean extends BaseBean {
}
