/*
 * Response model for one account record: a payload with an int id and string profile fields, all
 * read through getters and none with setters.
 */
package com.pelbelor.lib_network.bean.mine.account;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * The logged-in parent's account.
 */
public class AccountInfoBean extends BaseBean {
    /**
     * Null when absent. There is no setter, so code outside this class cannot replace it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 if never set, which a caller cannot tell apart from a real id of 0.
         */
        private int id;
        private String nickName;
        private String phone;
        private String email;
        private String wechat;
        private String country;
        private String avatarUrl;
        private String wxAppletId;
        private String wxPageUrl;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getWechat() {
            return wechat;
        }

        public String getCountry() {
            return country;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getWxAppletId() {
            return wxAppletId;
        }

        public String getWxPageUrl() {
            return wxPageUrl;
        }
    }
}
