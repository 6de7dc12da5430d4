/*
 * Response model for a paged list of entries: the payload pairs an int total with the list, and
 * each entry is read-only except for its read flag.
 */
package com.pelbelor.lib_network.bean.mine.msg;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * App messages, one page.
 */
public class APPMSGBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int id;
            /**
             * An int code that this class gives no meaning. It reads 0 when missing.
             */
            private int type;
            private int isRead;
            private String title;
            private String content;
            private long createTime;
            /**
             * Both ids are ints that default to 0, so an entry with no linked record cannot be
             * told apart from one linked to id 0.
             */
            private int courseId;
            private int studentId;
            private String studentName;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getIsRead() {
                return isRead;
            }

            /**
             * Stores the flag in place with no check. The page's total is not affected.
             */
            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCourseId() {
                return courseId;
            }

            public int getStudentId() {
                return studentId;
            }

            public String getStudentName() {
                return studentName;
            }
        }
    }
}
