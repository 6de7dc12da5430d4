package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * data is true once the order is paid.
 */
public class PayResultStatusBean extends BaseBean {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
