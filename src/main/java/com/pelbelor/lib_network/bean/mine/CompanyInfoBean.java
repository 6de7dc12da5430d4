/*
 * Response model that holds one payload object with two string fields, each read through a getter
 * and with no setters.
 */
package com.pelbelor.lib_network.bean.mine;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

public class CompanyInfoBean extends BaseBean {
    /**
     * Null until set, and getData returns it unchanged, so callers must check it before reading
     * either field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String officialWebsite;
        private String businessLicense;

        public String getOfficialWebsite() {
            return officialWebsite;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }
    }
}
