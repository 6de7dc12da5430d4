/*
 * Course-introduction detail envelope. Its nested DataBean contains a PriceVosBean type holding
 * one specification string and an int select status.
 */
package com.pelbelor.lib_network.bean.home;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

public class LKCourseIntroDetailBean extends BaseBean {

    public static class DataBean implements Serializable {

        public static class PriceVosBean implements Serializable {
            private String specification;
            /**
             * An int code that is 0 when the server omits it.
             */
            private int selectStatus;

            public String getSpecification() {
                return specification;
            }

            public int getSelectStatus() {
                return selectStatus;
            }
        }
    }
}
