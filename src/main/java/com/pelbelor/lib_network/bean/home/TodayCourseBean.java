/*
 * Today's lesson list. Each DataBean carries ids, begin and end times, the course name and type, a
 * status string, a leave flag and a function type.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's lessons.
 */
public class TodayCourseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * Begin and end times are longs, 0 when missing. Nothing here checks that classEtime falls
         * after classBtime.
         */
        private long classBtime;
        private long classEtime;
        private int classinCourseId;
        private int classinLessonsId;
        private String courseName;
        private int courseType;
        /**
         * status is a String, so compare it with equals() rather than ==.
         */
        private String status;
        /**
         * The getter is named isIsLeave because the field itself is isLeave. A field-based
         * deserializer such as Gson takes the key from the field name, so renaming the getter is
         * harmless but renaming the field is not.
         */
        private boolean isLeave;
        /**
         * The only field with a setter, so it can be assigned after parsing. It is 0 until the
         * server or a caller sets it.
         */
        private int functionType;

        public int getId() {
            return id;
        }

        public long getClassBtime() {
            return classBtime;
        }

        public long getClassEtime() {
            return classEtime;
        }

        public int getClassinCourseId() {
            return classinCourseId;
        }

        public int getClassinLessonsId() {
            return classinLessonsId;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getCourseType() {
            return courseType;
        }

        public String getStatus() {
            return status;
        }

        public boolean isIsLeave() {
            return isLeave;
        }

        public int getFunctionType() {
            return functionType;
        }

        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }
    }
}
