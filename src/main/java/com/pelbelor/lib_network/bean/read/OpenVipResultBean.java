/*
 * Holds the result of checking an activation order: a code, a message, and an order state inside a
 * data block. Unlike the other response classes it does not implement Serializable.
 */
package com.pelbelor.lib_network.bean.read;

/**
 * 开通会员结果回查
 */
public class OpenVipResultBean {

    /**
     * data : {"orderState":0}
     * code : 100
     * msg : 开通中
     */

    private DataBean data;
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The getter is named getDataBean while the field is data; Gson binds by field name, so the
     * key "data" still fills it.
     */
    public DataBean getDataBean() {
        return data;
    }

    public static class DataBean {
        /**
         * orderState : 0
         */
        private int orderState;

        public int getOrderState() {
            return orderState;
        }

    }
}
