/*
 * One page of lesson-hour records. data wraps a total count and a list of ListBean entries, each
 * with an int type, a detail string, a creation time and a remark.
 */
package com.pelbelor.lib_network.bean.mine;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Lesson-hour consumption records, one page.
 */
public class ClassStaticsDetailListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total is supplied by the server, not counted from list, so it may exceed the number of
         * entries on this page.
         */
        private int total;
        /**
         * Null when the page carries no list key.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int type;
            /**
             * courseTimeDetail is text, not a number, so any arithmetic on it needs parsing first.
             */
            private String courseTimeDetail;
            private long createTime;
            private String remark;

            public int getType() {
                return type;
            }

            public String getCourseTimeDetail() {
                return courseTimeDetail;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
