/*
 * Response model that wraps one payload whose fields are all read-only through getters.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * A placed order and, for WeChat Pay, the fields of its pay request.
 */
public class PayResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int here, whereas the order models carry orderId as a String.
         */
        private int orderId;
        private String from;
        private String mchId;
        private String prepayId;
        private String nonceStr;
        /**
         * Kept as a String rather than a number and returned as received, with no parsing.
         */
        private String timeStamp;
        /**
         * Each of these strings may be null when not set, so callers must check before using them.
         */
        private String sign;

        public int getOrderId() {
            return orderId;
        }

        public String getFrom() {
            return from;
        }

        public String getMchId() {
            return mchId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
