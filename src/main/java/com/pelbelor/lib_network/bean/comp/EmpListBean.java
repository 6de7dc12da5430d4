/*
 * Envelope that holds one DataBean with an int id and a name string.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * The student's head teacher (a single entry).
 */
public class EmpListBean extends BaseBean {
    /**
     * A single object, not a list. It is null when data is missing, and id is 0 if the entry
     * carries none.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String empName;

        public int getId() {
            return id;
        }

        public String getEmpName() {
            return empName;
        }
    }
}
