/*
 * Response model for one homework record, read-only through getters. Its content, answer and
 * comment arrive as plain strings, and this class does not parse them into any structured type.
 */
package com.pelbelor.lib_network.bean.mine.homework;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

public class HomeWorkDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String jobName;
        private String courseName;
        private String teacherName;
        private long startTime;
        private long endTime;
        /**
         * Four long times with no setters. Each reads 0 when missing, so 0 cannot be told apart
         * from a time that was never sent.
         */
        private long updateTime;
        private long teacherReviewTime;
        private int jobStatus;
        private int status;
        /**
         * A String, so it may be null or hold text that is not a number.
         */
        private String score;
        /**
         * Raw strings returned exactly as received. Turning one into a structured object is left
         * to callers.
         */
        private String content;
        private String answer;
        private String comment;

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getTeacherReviewTime() {
            return teacherReviewTime;
        }

        public int getJobStatus() {
            return jobStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getScore() {
            return score;
        }

        public String getContent() {
            return content;
        }

        public String getAnswer() {
            return answer;
        }

        public String getComment() {
            return comment;
        }
    }
}
