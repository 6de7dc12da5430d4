/*
 * Assessment-test list response. Each DataBean holds an id, a creation time, the test name, a
 * paper URL and a status.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * This month's assessment tests.
 */
public class AssessmentTestBean extends BaseBean {
    /**
     * Null rather than empty when the server sends no array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private long createTime;
        private String evaluatingName;
        private String papersUrl;
        /**
         * status is a String, unlike the int status fields of other beans, so compare it with
         * equals() rather than ==.
         */
        private String status;

        public int getId() {
            return id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getEvaluatingName() {
            return evaluatingName;
        }

        public String getPapersUrl() {
            return papersUrl;
        }

        public String getStatus() {
            return status;
        }
    }
}
