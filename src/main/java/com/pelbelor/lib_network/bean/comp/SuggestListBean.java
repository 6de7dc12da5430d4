/*
 * Suggestion list response. Each DataBean carries an id, an int type, the text and a submission
 * time.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's suggestions.
 */
public class SuggestListBean extends BaseBean {
    /**
     * Null rather than an empty list when no array is sent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int type;
        private String content;
        /**
         * submissionTime is a long, unlike the int id and type, and is 0 when absent.
         */
        private long submissionTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public long getSubmissionTime() {
            return submissionTime;
        }
    }
}
