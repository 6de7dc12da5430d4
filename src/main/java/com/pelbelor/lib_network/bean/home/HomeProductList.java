/*
 * Home product groups. A DataBean holds a group id, a title and the list of ProductsVoListBean
 * entries that belong to it.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Home product groups.
 */
public class HomeProductList extends BaseBean {

    public static class DataBean implements Serializable {
        private int id;
        private String title;
        /**
         * Nested list that is null when the group has none. Each entry carries only display
         * strings (name, image, introduction) and, unlike HomeCateBean.DataBean, no id or links.
         */
        private List<ProductsVoListBean> productsVoList;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ProductsVoListBean> getProductsVoList() {
            return productsVoList;
        }

        /**
         * Fields are read-only and stay null when missing from the response.
         */
        public static class ProductsVoListBean implements Serializable {
            private String name;
            private String imageUrl;
            private String introduce;

            public String getName() {
                return name;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
