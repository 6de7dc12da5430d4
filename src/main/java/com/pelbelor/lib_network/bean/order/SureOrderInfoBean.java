/*
 * Describes the single item about to be ordered: a product title and image, plus one chosen SKU
 * with its price in cents, period, class type, course level and gifts. Unlike the tree in
 * SkuInfoNewBean, it holds one SKU that is already picked, with its level and class type stored as
 * plain text, and no field here has a setter.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * What is about to be ordered.
 */
public class SureOrderInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String imageUrl;
        private SkuVoBean skuVo;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public SkuVoBean getSkuVo() {
            return skuVo;
        }

        /**
         * price is in cents.
         */
        public static class SkuVoBean implements Serializable {
            /**
             * id names the SKU and productId the product it belongs to; both are plain ints with
             * no check here.
             */
            private int id;
            private int productId;
            /**
             * In cents, so 9900 stands for 99.00.
             */
            private int price;
            private int timeType;
            private String classTypeName;
            private String courseLevelName;
            private String content;
            /**
             * Same shape as the gift type in SkuInfoNewBean, but a separate class, so one cannot
             * be passed where the other is expected.
             */
            private List<ProductGiftListBean> productGiftList;

            public int getId() {
                return id;
            }

            public int getProductId() {
                return productId;
            }

            public int getPrice() {
                return price;
            }

            public int getTimeType() {
                return timeType;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public String getCourseLevelName() {
                return courseLevelName;
            }

            public String getContent() {
                return content;
            }

            public List<ProductGiftListBean> getProductGiftList() {
                return productGiftList;
            }

            public static class ProductGiftListBean implements Serializable {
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
}
