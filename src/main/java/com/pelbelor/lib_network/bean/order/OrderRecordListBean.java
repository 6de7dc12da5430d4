/*
 * Response model for a list of purchase entries with no total count, each entry read-only through
 * getters.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderRecordListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * May be null. The getter returns the field itself, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested, so each entry serializes without its enclosing payload.
         */
        public static class ListBean implements Serializable {
            private String studentName;
            private String productTitle;
            private String productSkuTitle;
            private String productImage;
            /**
             * A double that reads 0.0 when missing, so an absent amount looks the same as a zero
             * payment.
             */
            private double payMoney;

            public String getStudentName() {
                return studentName;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public String getProductSkuTitle() {
                return productSkuTitle;
            }

            public String getProductImage() {
                return productImage;
            }

            public double getPayMoney() {
                return payMoney;
            }
        }
    }
}
