/*
 * Models a paged response envelope with a code, a message and a data block. The data block holds a
 * total and a list of records, and each record describes one redeemed code. Every class here
 * implements Serializable so the whole object graph can be passed through Java serialization. None
 * of the classes has setters, so the fields can only be read through the getters shown.
 */
package com.pelbelor.lib_network.bean.read;

import java.io.Serializable;
import java.util.List;

public class ExRecordBean implements Serializable {

    private DataBean data;
    private int code;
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

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable{

            private int id;
            private int studentId;
            /**
             * Stored as a long like the two timestamps below, so large values are not truncated.
             */
            private long usefulLife;
            private int type;
            private long createTime;
            private long updateTime;
            private String updater;
            private int isDelete;
            private String creator;
            private int redeemCodeId;
            private String redeemCodeName;

            /**
             * ListBean exposes only three of its eleven fields; the rest are kept but cannot be
             * read from outside.
             */
            public long getUsefulLife() {
                return usefulLife;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getRedeemCodeName() {
                return redeemCodeName;
            }
        }
    }
}
