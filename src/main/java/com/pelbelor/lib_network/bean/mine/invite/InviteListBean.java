/*
 * Response model for a page of entries whose payload carries only the list, with no total count.
 */
package com.pelbelor.lib_network.bean.mine.invite;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * People the user invited, one page.
 */
public class InviteListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * May be null. The getter returns the field itself, so any edits a caller makes to the
         * list persist in this payload.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested and Serializable, so each entry can be serialized on its own.
         */
        public static class ListBean implements Serializable {
            private String userName;
            private String phone;
            private String content;
            /**
             * A long value that defaults to 0 when missing.
             */
            private long createTime;

            public String getUserName() {
                return userName;
            }

            public String getPhone() {
                return phone;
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
