/*
 * Response model for one order record, read-only through getters, with a nested list of gift
 * entries inside the payload. Money values are doubles, other ids and codes are ints, and times
 * are longs. The order carries both an int id and a String orderId.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One order.
 */
public class OrderDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String orderId;
        private int orderState;
        private String orderStatusName;
        private long createTime;
        /**
         * A long read as given. Nothing in this class counts it down or relates it to createTime.
         */
        private long surplusTime;
        private int payType;
        /**
         * Both are doubles that read 0.0 when missing. payMoney and price are stored separately,
         * and nothing here derives one from the other.
         */
        private double payMoney;
        private double price;
        private int productId;
        private int productSkuId;
        private int studentId;
        private String studentName;
        private String courseName;
        private String courseImg;
        private String courseLevelName;
        private String classTypeName;
        private String content;
        /**
         * May be null or empty. The getter returns the list itself, so changes a caller makes to
         * it persist.
         */
        private List<ProductGiftVosBean> productGiftVos;

        public int getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStatusName() {
            return orderStatusName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getSurplusTime() {
            return surplusTime;
        }

        public int getPayType() {
            return payType;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public double getPrice() {
            return price;
        }

        public int getProductId() {
            return productId;
        }

        public int getProductSkuId() {
            return productSkuId;
        }

        public int getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public String getCourseLevelName() {
            return courseLevelName;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getContent() {
            return content;
        }

        public List<ProductGiftVosBean> getProductGiftVos() {
            return productGiftVos;
        }

        /**
         * Static nested entry with two strings, which can be serialized on its own.
         */
        public static class ProductGiftVosBean implements Serializable {
            private String title;
            private String imageUrl;

            public String getTitle() {
                return title;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
