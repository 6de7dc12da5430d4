/*
 * Response model for a paged list: the payload pairs an int total with a list of read-only
 * entries.
 */
package com.pelbelor.lib_network.bean.mine.code;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Points exchange records, one page.
 */
public class ExchangeListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored apart from the list, so it need not equal list.size(). Nothing in this class
         * checks the two against each other.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested, so each entry serializes without its enclosing payload.
         */
        public static class ListBean implements Serializable {
            private int integral;
            private String content;
            private long createTime;

            public int getIntegral() {
                return integral;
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
