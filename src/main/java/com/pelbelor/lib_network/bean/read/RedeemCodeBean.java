/*
 * Holds the outcome of redeeming a code: a response code and message, plus a data block with a
 * numeric result, messages in two languages and a redeem-code type. The classes implement
 * Serializable so the result can be passed through Java serialization. The fields have no setters
 * and are only read through the getters.
 */
package com.pelbelor.lib_network.bean.read;

import java.io.Serializable;

public class RedeemCodeBean implements Serializable {

    /**
     * data : {"result":0,"message":"兑换码不存在","englishMessage":"it is not exits","redeemCodeType":7}
     * code : 100
     * msg : 处理成功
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

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable{
        /**
         * result : 0
         * message : 兑换码不存在
         * englishMessage : it is not exits
         * redeemCodeType : 7
         */

        private int result;
        private String message;

        private String englishMessage;
        /**
         * A primitive int, so an absent key reads as 0.
         */
        private int redeemCodeType;

        public String getEnglishMessage() {
            return englishMessage;
        }

        public String getMessage() {
            return message;
        }

        public int getRedeemCodeType() {
            return redeemCodeType;
        }

        /**
         * result sits alongside the outer code, so a response can report code 100 while result
         * signals a failure, as in the sample above.
         */
        public int getResult() {
            return result;
        }
    }
}
