/*
 * Holds an update-check response: an int code, a message, and a DataBean with remark, APK URL, int
 * updateType and version string. Only getters exist, so the fields are filled by whatever builds
 * the object, and data is null until then.
 */
package com.pelbelor.lib_network.bean;

/**
 * 类名：UpdateInfoBean <br>
 */
public class UpdateInfoBean {
    /**
     * code : 0
     * msg : 0
     * data : {"remark":"sss","apkUrl":"12211","updateType":1,"versionNum":"1.0"}
     */

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * remark : sss
         * apkUrl : 12211
         * updateType : 1
         * versionNum : 1.0
         */

        private String remark;
        private String apkUrl;
        /**
         * The sample value is 1; no other values are defined in this class.
         */
        private int updateType;
        private String versionNum;

        public String getRemark() {
            return remark;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public int getUpdateType() {
            return updateType;
        }

        public String getVersionNum() {
            return versionNum;
        }

    }
}
