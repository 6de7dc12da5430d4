/*
 * Response model that wraps one payload of a long time and four strings, all read-only through
 * getters.
 */
package com.pelbelor.lib_network.bean.mine.msg;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * One app message (a leave request).
 */
public class MsgDetailBean extends BaseBean {
    /**
     * Null when absent, so callers must check getData before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reads 0 when missing.
         */
        private long createTime;
        private String lessonName;
        private String studentName;
        private String teacherName;
        /**
         * May be null. This class supplies no default text.
         */
        private String leaveReason;

        public long getCreateTime() {
            return createTime;
        }

        public String getLessonName() {
            return lessonName;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getLeaveReason() {
            return leaveReason;
        }
    }
}
