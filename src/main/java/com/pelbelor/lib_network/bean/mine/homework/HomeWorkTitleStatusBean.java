/*
 * Response model whose payload is a list of entries, each a pair of int codes read through
 * getters.
 */
package com.pelbelor.lib_network.bean.mine.homework;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Homework counts per status, for the badges.
 */
public class HomeWorkTitleStatusBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int status;
        /**
         * An int here, whereas the homework page's list entries hold sign as a String.
         */
        private int sign;

        public int getStatus() {
            return status;
        }

        public int getSign() {
            return sign;
        }
    }
}
