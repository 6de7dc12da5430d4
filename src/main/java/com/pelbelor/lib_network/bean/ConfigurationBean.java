/*
 * Configuration response envelope. Its nested DataBean carries a single image string, which is
 * null when the server leaves it out.
 */
package com.pelbelor.lib_network.bean;

import java.io.Serializable;

public class ConfigurationBean extends BaseBean {

    public static class DataBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
