package com.pelbelor.lib_network.bean.login;

import com.pelbelor.lib_network.bean.BaseBean;

/**
 * data is the login token.
 */
public class LoginBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
