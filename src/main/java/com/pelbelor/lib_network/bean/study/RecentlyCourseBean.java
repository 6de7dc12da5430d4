/*
 * Holds the lessons of the course centre, each with begin and end times, classin ids, a name, a
 * type, a status string, a leave flag, a function type and a list of videos. Only functionType and
 * a video's videoName can be changed after creation; every other field has only a getter.
 */
package com.pelbelor.lib_network.bean.study;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Lessons of the course centre.
 */
public class RecentlyCourseBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * classBtime and classEtime are longs held side by side; nothing here checks that the end
         * comes after the begin.
         */
        private long classBtime;
        private long classEtime;
        private int classinCourseId;
        private int classinLessonsId;
        private String courseName;
        private int courseType;
        /**
         * A String here, while each video's status is an int.
         */
        private String status;
        private boolean isLeave;
        private int functionType;
        private List<VideoBean> videoUrlList;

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

        /**
         * Named isIsLeave because the field itself is called isLeave.
         */
        public boolean isIsLeave() {
            return isLeave;
        }

        public int getFunctionType() {
            return functionType;
        }

        /**
         * functionType is the only lesson field with a setter, so code can set it after the lesson
         * is built.
         */
        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }

        public List<VideoBean> getVideoUrlList() {
            return videoUrlList;
        }

        /**
         * One video of a lesson; videoName has a setter, so callers can replace the name after
         * creation.
         */
        public static class VideoBean implements Serializable {
            private String videoName;
            private String videoUrl;
            private int status;

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
