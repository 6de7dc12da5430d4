/*
 * Models the response that lists a user's membership activation records: a code, a message, and a
 * data block with a total and a list of records. Each record holds card names in two languages, a
 * status, order and source identifiers, a start and end time, and audit fields. Every field is
 * bound by @SerializedName, and the classes implement Serializable so the result can be passed
 * through Java serialization. Only four record fields have getters: the creation time, the end
 * time and the two card names.
 */
package com.pelbelor.lib_network.bean.read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*************************************************************************************************************
 * 我的/开通记录
 ************************************************************************************************************/

public class OpenVipRecordBean implements Serializable{

    @SerializedName("data")
    private DataBean data;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable{

        @SerializedName("total")
        private int total;
        @SerializedName("list")
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }


        public static class ListBean implements Serializable{
            @SerializedName("id")
            private int id;
            @SerializedName("studentId")
            private int studentId;
            @SerializedName("vipCardName")
            private String vipCardName;
            @SerializedName("vipCardEnglishName")
            private String vipCardEnglishName;
            @SerializedName("status")
            private int status;
            @SerializedName("orderId")
            private int orderId;
            @SerializedName("sourceType")
            private int sourceType;
            /**
             * startTime and endTime are longs, so a JSON value with a fractional part or a
             * non-numeric string makes Gson reject the whole response.
             */
            @SerializedName("startTime")
            private long startTime;
            @SerializedName("endTime")
            private long endTime;
            @SerializedName("creator")
            private String creator;
            @SerializedName("updater")
            private String updater;
            @SerializedName("createTime")
            private long createTime;
            /**
             * Typed as Object, so Gson stores whatever JSON value arrives, such as a Double for a
             * number, a String, or null, instead of forcing a long as it does for createTime.
             */
            @SerializedName("updateTime")
            private Object updateTime;
            @SerializedName("isDelete")
            private int isDelete;

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Returns 0 when the key is absent, which is indistinguishable from a real value of 0.
             */
            public long getEndTime() {
                return endTime;
            }

            public String getVipCardEnglishName() {
                return vipCardEnglishName;
            }

            public String getVipCardName() {
                return vipCardName;
            }
        }
    }
}
