/*
 * Holds the reading page's tab entries, each with an id, a name, an englishName and an icon url.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Icons of the reading page's tabs.
 */
public class TabListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field has only a getter and stays null or 0 when never set.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String englishName;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public String getUrl() {
            return url;
        }
    }
}
