/*
 * Response model that wraps one payload object carrying a single int balance.
 */
package com.pelbelor.lib_network.bean.mine.code;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * The account's points.
 */
public class CodeNumberBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads 0 both when unset and when the balance really is zero.
         */
        private int surplusIntegral;

        public int getSurplusIntegral() {
            return surplusIntegral;
        }
    }
}
