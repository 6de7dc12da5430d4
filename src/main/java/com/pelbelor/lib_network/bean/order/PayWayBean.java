/*
 * Response model whose payload is a list of entries. Each entry's selection flag can be changed in
 * place through setSelectStatus.
 */
package com.pelbelor.lib_network.bean.order;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Payment methods.
 */
public class PayWayBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String imgUrl;
        private int selectStatus;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getSelectStatus() {
            return selectStatus;
        }

        /**
         * Stores the value unchecked. Nothing here clears the flag on other entries, so keeping
         * only one entry selected is up to the caller.
         */
        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }
    }
}
