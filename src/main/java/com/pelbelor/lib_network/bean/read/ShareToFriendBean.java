/*
 * Holds the data for sharing with a friend: a response code and message, plus a data block with a
 * share link, a share count, a share-power value, a type, background and layered image addresses,
 * a slogan and a QR code value. The fields have no setters. Neither class implements Serializable,
 * so unlike the other responses this one cannot be placed into a Java-serialized container as is.
 */
package com.pelbelor.lib_network.bean.read;

/**
 * 分享给好友
 */
public class ShareToFriendBean {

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
     * The getter is named getDataBean while the field is data, so the JSON key stays "data".
     */
    public DataBean getDataBean() {
        return data;
    }

    public static class DataBean {

        private String shareUrl;
        private int type;
        /**
         * sharePower, type and shareNum are primitive ints, so missing keys read as 0 rather than
         * null.
         */
        private int sharePower;
        private int shareNum;
        private String bgImg;
        private String topImg;
        private String middleImg;
        private String bottomImg;
        private String slogan;
        private String qrCode;

        public int getSharePower() {
            return sharePower;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getBottomImg() {
            return bottomImg;
        }

        public String getMiddleImg() {
            return middleImg;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getTopImg() {
            return topImg;
        }

        public int getType() {
            return type;
        }

        public int getShareNum() {
            return shareNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
