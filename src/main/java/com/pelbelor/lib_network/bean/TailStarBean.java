/*
 * Start-advert response: BaseBean's code and msg plus one DataBean holding the image, display
 * time, status and link. Each of these stays null or 0 when the server omits it.
 */
package com.pelbelor.lib_network.bean;

import java.io.Serializable;

/**
 * Start-page advert shown after launch.
 */
public class TailStarBean extends BaseBean {
    /**
     * Null when the response carries no data object, so check it before reading any of the advert
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String img;
        private int showTime;
        private int status;
        private String url;

        public DataBean() {
        }

        public String getImg() {
            return img;
        }

        public int getShowTime() {
            return showTime;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
