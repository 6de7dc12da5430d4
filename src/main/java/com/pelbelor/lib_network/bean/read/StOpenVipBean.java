/*
 * Holds whether the student may open a VIP membership, as an int power, plus a wxUrl string.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * Whether the student may open a VIP membership.
 */
public class StOpenVipBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int rather than a boolean, so it can carry more than two states.
         */
        private int power;
        private String wxUrl;

        public int getPower() {
            return power;
        }

        public String getWxUrl() {
            return wxUrl;
        }
    }
}
