/*
 * Complaint list response. Each DataBean gives an id, an int type code, the complaint time as a
 * long and the respondent as text.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's complaints.
 */
public class ComListBean extends BaseBean {
    /**
     * Null, not empty, when the server sends no data array, so callers must check it before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int type;
        /**
         * complaintTime is a long, unlike the int fields, and is 0 when absent.
         */
        private long complaintTime;
        private String respondentStr;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public long getComplaintTime() {
            return complaintTime;
        }

        public String getRespondentStr() {
            return respondentStr;
        }
    }
}
