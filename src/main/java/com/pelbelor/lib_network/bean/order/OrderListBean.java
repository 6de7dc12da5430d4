/*
 * Response model for a paged list of order entries: the payload pairs an int total with the list.
 * Each entry holds a subset of the single-order model's fields, lacking the string order id, the
 * times, the price and the gift list.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's orders, one page.
 */
public class OrderListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored separately from the list, so it need not equal list.size(). Nothing here checks
         * that the two agree.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Only the int id; these entries carry no string order id, unlike the single-order
             * model.
             */
            private int id;
            /**
             * The state code and its display name arrive as two separate fields. This class does
             * not map one to the other, so they can disagree.
             */
            private int orderState;
            private String orderStatusName;
            private int payType;
            /**
             * A double that reads 0.0 when missing.
             */
            private double payMoney;
            private int productId;
            private int productSkuId;
            private int studentId;
            private String studentName;
            private String courseName;
            private String courseImg;
            private String courseLevelName;
            private String classTypeName;
            /**
             * Read as a plain string, with no parsing done here.
             */
            private String content;

            public int getId() {
                return id;
            }

            public int getOrderState() {
                return orderState;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public int getPayType() {
                return payType;
            }

            public double getPayMoney() {
                return payMoney;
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
        }
    }
}
