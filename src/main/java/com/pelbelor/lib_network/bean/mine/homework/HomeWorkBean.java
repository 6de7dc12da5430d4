/*
 * Response model for a paged list of homework entries: the payload pairs an int total with the
 * list, and each entry is read-only through getters.
 */
package com.pelbelor.lib_network.bean.mine.homework;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Homework list, one page.
 */
public class HomeWorkBean extends BaseBean {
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
            private String jobName;
            private String teacherName;
            private String courseCover;
            /**
             * Start and end are separate long values, and nothing here checks that end comes after
             * start. Both read 0 when missing.
             */
            private long startTime;
            private long endTime;
            /**
             * Two separate int codes. This class gives neither one a meaning, and a missing code
             * reads as 0.
             */
            private int jobStatus;
            private int status;
            private String sign;
            /**
             * Held as a String rather than a number, so it can be null or non-numeric, and callers
             * must parse it themselves.
             */
            private String score;

            public int getId() {
                return id;
            }

            public String getJobName() {
                return jobName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getCourseCover() {
                return courseCover;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getJobStatus() {
                return jobStatus;
            }

            public int getStatus() {
                return status;
            }

            public String getSign() {
                return sign;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
