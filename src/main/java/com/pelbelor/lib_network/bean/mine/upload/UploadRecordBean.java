/*
 * Response model for a paged list: an int total beside a list of read-only entries.
 */
package com.pelbelor.lib_network.bean.mine.upload;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shared pictures, one page.
 */
public class UploadRecordBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Stored separately from the list, so it need not equal list.size(). Nothing here checks
         * that the two agree.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * An int code that this class gives no meaning. It reads 0 when missing.
             */
            private int status;
            private String photoUrl;
            private long createTime;
            /**
             * A String that stays null if never set. No default is applied here.
             */
            private String authRemarks;

            public int getStatus() {
                return status;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getAuthRemarks() {
                return authRemarks;
            }
        }
    }
}
