/*
 * Response model whose payload is a plain list of read-only entries, with no page total beside it.
 */
package com.pelbelor.lib_network.bean.mine.code;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Lesson hours that points can be exchanged for.
 */
public class CodeCouldQueryBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int classTypeId;
        private String classTypeName;
        /**
         * An int, so it defaults to 0 when not set and cannot hold a fractional amount.
         */
        private int convertPrice;

        public int getClassTypeId() {
            return classTypeId;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public int getConvertPrice() {
            return convertPrice;
        }
    }
}
