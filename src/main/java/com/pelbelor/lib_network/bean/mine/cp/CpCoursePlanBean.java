/*
 * Response model for a paged list whose entries are read-only except for their read flag, which
 * callers can change in place through setIsRead.
 */
package com.pelbelor.lib_network.bean.mine.cp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Course plan reports, one page.
 */
public class CpCoursePlanBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        /**
         * Not derived from the entries' isRead values. Calling setIsRead on an entry does not
         * update this count, so a caller that marks an entry read must adjust any count it shows
         * itself.
         */
        private int unReadNum;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getUnReadNum() {
            return unReadNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            private int isRead;
            private long createTime;
            private String checkOutUrl;
            private String levelCoursePlanStr;

            public int getId() {
                return id;
            }

            public int getIsRead() {
                return isRead;
            }

            /**
             * The only mutator in the entry. It stores the given value as is, with no range check.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCheckOutUrl() {
                return checkOutUrl;
            }

            public String getLevelCoursePlanStr() {
                return levelCoursePlanStr;
            }
        }
    }
}
