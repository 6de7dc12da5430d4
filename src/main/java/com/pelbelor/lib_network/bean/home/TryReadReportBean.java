/*
 * Trial-lesson report response. One DataBean holds the probation status text, the course cover and
 * name, a visibility int, a start time and the teacher's name.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * Trial lesson report.
 */
public class TryReadReportBean extends BaseBean {
    /**
     * Null when the response carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String probationStatus;
        private String courseCover;
        private String courseName;
        /**
         * isVisible is an int, not a boolean, so callers compare it with a number. It is 0 when
         * absent.
         */
        private int isVisible;
        /**
         * A long that is 0 when the server omits it.
         */
        private long startingTime;
        private String teacherName;

        public String getProbationStatus() {
            return probationStatus;
        }

        public String getCourseCover() {
            return courseCover;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getIsVisible() {
            return isVisible;
        }

        public long getStartingTime() {
            return startingTime;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }
}
