/*
 * Models the membership purchase list: a code, a message, and a JSON array of card offers mapped
 * straight to a list, with no paging wrapper. Each offer carries a price and an original price, a
 * duration with its unit type, names in two languages, and audit fields. It also carries one
 * mutable selectStatus flag for the screen to track which offer is chosen. The classes implement
 * Serializable so the list can be passed through Java serialization.
 */
package com.pelbelor.lib_network.bean.read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 购买会员列表
 */
public class VipCardBean implements Serializable {

    /**
     * data : [{"id":1,"originalPrice":28,"price":1,"time":6,"name":"精品体验6个月","englishName":"Premium experience 6 months","timeType":1},{"id":4,"originalPrice":42,"price":1,"time":1,"name":"年度会员-限时免费","englishName":"Annual member - free for a limited time","timeType":2}]
     * classType : 1
     * code : 100
     * msg : 处理成功
     */
    private int code;
    private String msg;
    /**
     * data is a list here, not an object, so a response whose data is a JSON object fails to
     * parse.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }


    public static class DataBean implements Serializable {

        @SerializedName("id")
        private int id;
        /**
         * Prices are ints, so a fractional JSON value such as 9.9 makes Gson throw instead of
         * rounding; in the sample an offer has originalPrice 28 and price 1.
         */
        @SerializedName("originalPrice")
        private int originalPrice;
        @SerializedName("price")
        private int price;
        @SerializedName("time")
        private int time;
        @SerializedName("name")
        private String name;
        /**
         * englishName, createTime and creator have no annotation and bind to JSON keys spelled
         * like the fields, so renaming them breaks the mapping.
         */
        private String englishName;
        @SerializedName("timeType")
        private int timeType;
        @SerializedName("sort")
        private int sort;
        private long createTime;
        @SerializedName("updateTime")
        private long updateTime;
        private String creator;
        @SerializedName("updater")
        private String updater;
        @SerializedName("isDelete")
        private int isDelete;
        @SerializedName("status")
        private int status;
        /**
         * Not in the server sample, so it starts at 0 after parsing and changes only through
         * setSelectStatus. A JSON key named selectStatus would still overwrite it.
         */
        private int selectStatus;//点击状态


        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public String getEnglishName() {
            return englishName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public int getPrice() {
            return price;
        }

        /**
         * time is meaningful only together with timeType; in the sample, time 6 with timeType 1
         * pairs with the six-month offer, and time 1 with timeType 2 pairs with the annual one.
         */
        public int getTime() {
            return time;
        }

        public int getTimeType() {
            return timeType;
        }
    }
}
