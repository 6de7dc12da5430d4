/*
 * Lesson-hour statistics. data holds two lists, overall hours per class type and monthly figures
 * per class type, and both carry classTypeId and classTypeName.
 */
package com.pelbelor.lib_network.bean.mine;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Lesson-hour statistics of a student, per class type.
 */
public class ClassStaticsBean extends BaseBean {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each list is null, not empty, when its key is missing.
         */
        private List<HtCourseTimeVosBean> htCourseTimeVos;
        private List<HtCourseTimeExtendsVosBean> htCourseTimeExtendsVos;

        public List<HtCourseTimeVosBean> getHtCourseTimeVos() {
            return htCourseTimeVos;
        }

        public List<HtCourseTimeExtendsVosBean> getHtCourseTimeExtendsVos() {
            return htCourseTimeExtendsVos;
        }

        public static class HtCourseTimeVosBean implements Serializable {
            /**
             * Both entry kinds carry classTypeId, so entries of the two lists can be matched
             * through it.
             */
            private int classTypeId;
            private String classTypeName;
            /**
             * Both counts are ints from the server. Nothing here keeps surplusCourseTime at or
             * below allCourseTime.
             */
            private int allCourseTime;
            private int surplusCourseTime;

            public int getClassTypeId() {
                return classTypeId;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public int getAllCourseTime() {
                return allCourseTime;
            }

            public int getSurplusCourseTime() {
                return surplusCourseTime;
            }
        }

        public static class HtCourseTimeExtendsVosBean implements Serializable {
            private int classTypeId;
            private String classTypeName;
            private int monthTotal;
            /**
             * monthlySurplus is a String while monthTotal is an int, so arithmetic between them
             * needs parsing, which fails on a non-numeric value.
             */
            private String monthlySurplus;

            public int getClassTypeId() {
                return classTypeId;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public int getMonthTotal() {
                return monthTotal;
            }

            public String getMonthlySurplus() {
                return monthlySurplus;
            }
        }
    }
}
