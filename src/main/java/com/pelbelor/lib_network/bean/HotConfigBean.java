/*
 * Holds a hot network configuration: a version string and a list of lines, each with a title, an
 * English title, a root URL and a region key. The list is stored in the field network but returned
 * by getData. DataBean has getters only, so its values come from whatever populates the fields.
 */
package com.pelbelor.lib_network.bean;

import java.util.List;

/**
 * 类名：HotConfigBean <br>
 */
public class HotConfigBean {
    private String networkVersion;
    private List<DataBean> network;

    public String getNetworkVersion() {
        return networkVersion;
    }

    public List<DataBean> getData() {
        return network;
    }

    public void setNetworkVersion(String networkVersion) {
        this.networkVersion = networkVersion;
    }

    public static class DataBean {
        /**
         * title : 哈兔科技线路1
         * titleEn : string
         * rootUrl : https://line1.example
         * regionKey : Taiwan
         */

        private String title;
        private String titleEn;
        private String rootUrl;
        private String regionKey;

        public String getTitle() {
            return title;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getRootUrl() {
            return rootUrl;
        }

        public String getRegionKey() {
            return regionKey;
        }
    }
}
