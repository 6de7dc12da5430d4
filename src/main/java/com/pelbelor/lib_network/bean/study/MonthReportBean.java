/*
 * Holds one page of monthly reports, each with its month and the time it was made.
 */
package com.pelbelor.lib_network.bean.study;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Monthly reports, one page.
 */
public class MonthReportBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * month is an int and createTime a long, so the month a report covers and the moment
             * it was made are stored separately.
             */
            private int month;
            private long createTime;

            public int getMonth() {
                return month;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
