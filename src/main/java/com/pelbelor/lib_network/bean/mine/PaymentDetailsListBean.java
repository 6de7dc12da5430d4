/*
 * Response model nested three levels deep: the response, a payload that wraps a list, and the
 * list's entries. All three are read-only through getters.
 */
package com.pelbelor.lib_network.bean.mine;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Points records, one page.
 */
public class PaymentDetailsListBean extends BaseBean {
    /**
     * Null until set, and getData returns it as is, so a missing payload reaches callers as null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null as well as empty. The getter hands back this same list object, so any change
         * one caller makes to it is seen by every later getList caller.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested, so serializing an entry does not also serialize a payload or response
         * instance.
         */
        public static class ListBean implements Serializable {
            private int type;
            private int integralType;
            private int integral;
            private String title;
            private String content;
            private long createTime;

            public int getType() {
                return type;
            }

            public int getIntegralType() {
                return integralType;
            }

            public int getIntegral() {
                return integral;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
