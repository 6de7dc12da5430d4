/*
 * Current-class list. Unlike most beans here, each DataBean has a public no-argument constructor
 * and setters, so entries can be built or changed in code as well as parsed.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The student's current classes.
 */
public class StudyClassBean extends BaseBean {
    /**
     * Null rather than empty when the server sends no array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * beginTime is a long and defaults to 0 until it is parsed or set.
         */
        private long beginTime;
        private String classPattern;
        private String courseCover;
        private String courseName;
        private int courseStatus;
        private String photo;
        private String teacherName;

        /**
         * Lets callers create an empty entry and fill it through the setters. Strings start null
         * and numbers start at 0.
         */
        public DataBean() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public String getClassPattern() {
            return classPattern;
        }

        public void setClassPattern(String classPattern) {
            this.classPattern = classPattern;
        }

        /**
         * courseCover is the only field without a setter. An entry built in code therefore keeps
         * it null, and only a parsed entry can carry a cover.
         */
        public String getCourseCover() {
            return courseCover;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getCourseStatus() {
            return courseStatus;
        }

        /**
         * Accepts any int, since no range is enforced here.
         */
        public void setCourseStatus(int courseStatus) {
            this.courseStatus = courseStatus;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
