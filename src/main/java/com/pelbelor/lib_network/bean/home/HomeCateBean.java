/*
 * Products of one category: a list of DataBean entries with two ids, a name, an image,
 * introduction text, and introduction and video links.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Products of one home category.
 */
public class HomeCateBean extends BaseBean {
    /**
     * Null rather than an empty list when the server sends no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Holds only strings and ints with getters and no setters, so fields the server omits stay
     * null or 0.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int productsTypeId;
        private String name;
        private String imageUrl;
        private String introduce;
        private String introduceUrl;
        private String videoUrl;

        public int getId() {
            return id;
        }

        public int getProductsTypeId() {
            return productsTypeId;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIntroduceUrl() {
            return introduceUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
