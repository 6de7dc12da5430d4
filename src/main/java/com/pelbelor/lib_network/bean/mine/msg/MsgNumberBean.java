package com.pelbelor.lib_network.bean.mine.msg;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * data is the number of unread messages.
 */
public class MsgNumberBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }
}
