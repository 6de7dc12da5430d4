/*
 * Response model that wraps one payload of three int counters, each read through a getter and 0
 * when missing.
 */
package com.pelbelor.lib_network.bean.mine.invite;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

public class InviteNumberBean extends BaseBean {
    /**
     * Null when the payload is absent, so reading a counter without first checking getData can
     * throw NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int registerNum;
        private int buyNum;
        private int probationNum;

        public int getRegisterNum() {
            return registerNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getProbationNum() {
            return probationNum;
        }
    }
}
