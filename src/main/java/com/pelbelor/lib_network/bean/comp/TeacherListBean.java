/*
 * Options for a complaint's subject: a list of DataBean entries, each an id and name pair.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Teachers a complaint can be about.
 */
public class TeacherListBean extends BaseBean {
    /**
     * Null when data is absent. In an entry, id defaults to 0 and name to null when either is
     * missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
