/*
 * Describes one class: its course name, pattern, status and start time, and the teacher's name,
 * photo and self-introduction.
 */
package com.pelbelor.lib_network.bean.study;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

public class ClassDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String courseName;
        private String classPattern;
        private int courseStatus;
        /**
         * A long, so a time count as large as milliseconds since the epoch fits; its unit is not
         * fixed here.
         */
        private long beginTime;
        private String teacherName;
        private String photo;
        private String selfIntroduction;

        public String getCourseName() {
            return courseName;
        }

        public String getClassPattern() {
            return classPattern;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSelfIntroduction() {
            return selfIntroduction;
        }
    }
}
