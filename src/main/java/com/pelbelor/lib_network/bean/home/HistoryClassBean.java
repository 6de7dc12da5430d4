/*
 * One page of past classes: data wraps a total count and this page's list of ListBean entries.
 * Each entry has the same eight fields as StudyClassBean.DataBean but offers getters only.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Past classes, one page.
 */
public class HistoryClassBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * total comes from the server and is not computed from list, so it can exceed list.size()
         * on a partial page. For example, a total of 45 with 20 entries loaded so far leaves 25
         * still to fetch.
         */
        private int total;
        /**
         * Null when the page has no list key, which is not the same as an empty page.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * There are no setters, so each entry holds exactly what the server sent: strings null and
         * numbers 0 where a key is missing.
         */
        public static class ListBean implements Serializable {
            private int id;
            private long beginTime;
            private String classPattern;
            private String courseCover;
            private String courseName;
            private int courseStatus;
            private String photo;
            private String teacherName;

            public int getId() {
                return id;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public String getClassPattern() {
                return classPattern;
            }

            public String getCourseCover() {
                return courseCover;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getCourseStatus() {
                return courseStatus;
            }

            public String getPhoto() {
                return photo;
            }

            public String getTeacherName() {
                return teacherName;
            }
        }
    }
}
