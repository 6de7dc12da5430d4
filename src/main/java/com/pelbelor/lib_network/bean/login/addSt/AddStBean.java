/*
 * New student account response: one DataBean with the account and password strings.
 */
package com.pelbelor.lib_network.bean.login.addSt;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * The student account just created.
 */
public class AddStBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String account;
        /**
         * Both are plain strings held exactly as the server sent them, and null when absent.
         */
        private String password;

        public String getAccount() {
            return account;
        }

        public String getPassword() {
            return password;
        }
    }
}
