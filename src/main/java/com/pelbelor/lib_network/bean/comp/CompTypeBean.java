/*
 * Complaint-type options: a list of DataBean entries, each holding a display title and two string
 * codes, valCode and dictKey.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Complaint types a user can pick.
 */
public class CompTypeBean extends BaseBean {
    /**
     * getData() returns null, not an empty list, when data is missing. Entry fields the server
     * omits are also null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String valCode;
        private String dictKey;

        public String getTitle() {
            return title;
        }

        public String getValCode() {
            return valCode;
        }

        public String getDictKey() {
            return dictKey;
        }
    }
}
