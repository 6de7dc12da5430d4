/*
 * Response model whose payload is a list of entries, each holding one string.
 */
package com.pelbelor.lib_network.bean.mine.upload;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Share templates.
 */
public class BannerShareBean extends BaseBean {
    /**
     * May be null as well as empty, so callers must handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String templateImg;

        public String getTemplateImg() {
            return templateImg;
        }
    }
}
