/*
 * Holds a list of banners, each with an image address and the fields that say where a tap leads:
 * skipType, skipTarget, bookOrListId, h5Url, wxId and wxUrl.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the reading (or home) page.
 */
public class BannerReadFragBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String bannerUrl;
        /**
         * skipType and skipTarget are plain ints. This class keeps all the target fields side by
         * side, so which of bookOrListId, h5Url, wxId or wxUrl applies depends on how callers read
         * them.
         */
        private int skipType;
        private int skipTarget;
        private int bookOrListId;
        private String h5Url;
        private String wxId;
        private String wxUrl;

        public int getId() {
            return id;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public int getSkipType() {
            return skipType;
        }

        public int getSkipTarget() {
            return skipTarget;
        }

        public int getBookOrListId() {
            return bookOrListId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getWxId() {
            return wxId;
        }

        public String getWxUrl() {
            return wxUrl;
        }
    }
}
