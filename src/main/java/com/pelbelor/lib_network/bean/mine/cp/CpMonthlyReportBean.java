/*
 * Response model for a paged list of report entries, laid out like the course plan page but with
 * more fields in each entry. The payload carries two int counts beside the list. Each entry is
 * read-only apart from its read flag, which callers can set in place.
 */
package com.pelbelor.lib_network.bean.mine.cp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Monthly reports or trial-lesson feedback, one page.
 */
public class CpMonthlyReportBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        /**
         * Not derived from the entries: changing an entry through setIsRead leaves this count
         * unchanged.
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
            private String title;
            private String className;
            /**
             * Two separate long times, one for the class and one for the entry's creation. Each
             * defaults to 0 when missing.
             */
            private long classTime;
            private long createTime;
            private String creator;
            private String teacherName;
            private String checkOutUrl;
            private String levelCoursePlanStr;

            public int getId() {
                return id;
            }

            public int getIsRead() {
                return isRead;
            }

            /**
             * Stores the value unchecked. Because getList returns the same list object every time,
             * the change is visible to every later reader of this payload.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getTitle() {
                return title;
            }

            public String getClassName() {
                return className;
            }

            public long getClassTime() {
                return classTime;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreator() {
                return creator;
            }

            public String getTeacherName() {
                return teacherName;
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
