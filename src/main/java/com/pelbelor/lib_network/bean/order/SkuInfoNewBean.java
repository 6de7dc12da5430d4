/*
 * Holds a product's SKU choices as a four-level tree: each DataBean holds period groups, each
 * period group holds class types, and each class type holds priced SKUs that may list gifts. Every
 * level has its own selectStatus with a setter, and every other field has only a getter, so the
 * selection state is the only part code can change after the tree is built. Each list getter
 * returns the stored list itself, not a copy, so a caller that edits a returned list edits the
 * bean.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A product's SKUs: course level, then period, then class type, then SKU.
 */
public class SkuInfoNewBean extends BaseBean {
    /**
     * Top of the tree; it stays null when never set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String courseLevelName;
        /**
         * Stored and returned as given, with no check on its value; each level keeps its own, so
         * setting a SKU's status leaves its class type, period and level unchanged.
         */
        private int selectStatus;
        private List<ClassVosLevelBean> classVosLevel;

        public String getCourseLevelName() {
            return courseLevelName;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public List<ClassVosLevelBean> getClassVosLevel() {
            return classVosLevel;
        }

        public static class ClassVosLevelBean implements Serializable {
            /**
             * timeType is the numeric form of the period and timeTypeName its text;
             * SureOrderInfoBean's SkuVoBean carries a timeType int too.
             */
            private int timeType;
            private String timeTypeName;
            private int selectStatus;
            private List<ClassVosBean> classVos;

            public int getTimeType() {
                return timeType;
            }

            public String getTimeTypeName() {
                return timeTypeName;
            }

            public int getSelectStatus() {
                return selectStatus;
            }

            public void setSelectStatus(int selectStatus) {
                this.selectStatus = selectStatus;
            }

            public List<ClassVosBean> getClassVos() {
                return classVos;
            }

            public static class ClassVosBean implements Serializable {
                private String classTypeName;
                private int selectStatus;
                private List<SkuVoListBean> skuVoList;

                public String getClassTypeName() {
                    return classTypeName;
                }

                public int getSelectStatus() {
                    return selectStatus;
                }

                public void setSelectStatus(int selectStatus) {
                    this.selectStatus = selectStatus;
                }

                public List<SkuVoListBean> getSkuVoList() {
                    return skuVoList;
                }

                /**
                 * Prices are in cents.
                 */
                public static class SkuVoListBean implements Serializable {
                    private int id;
                    private String title;
                    private String content;
                    /**
                     * price and marketPrice are ints in cents, so a price of 12900 stands for
                     * 129.00 and must be divided by 100 before it is shown.
                     */
                    private int price;
                    private int marketPrice;
                    private int selectStatus;
                    /**
                     * Gifts that come with this SKU; null unless set, so check it before
                     * iterating.
                     */
                    private List<ProductGiftListBean> productGiftList;

                    public int getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public int getPrice() {
                        return price;
                    }

                    public int getMarketPrice() {
                        return marketPrice;
                    }

                    public int getSelectStatus() {
                        return selectStatus;
                    }

                    public void setSelectStatus(int selectStatus) {
                        this.selectStatus = selectStatus;
                    }

                    public List<ProductGiftListBean> getProductGiftList() {
                        return productGiftList;
                    }

                    /**
                     * One gift, with its title and image address.
                     */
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
    }
}
