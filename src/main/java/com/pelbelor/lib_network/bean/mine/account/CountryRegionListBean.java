/*
 * Response model whose payload is a list of entries. Unlike data, the entry fields are public, so
 * they can be read or changed directly without getters.
 */
package com.pelbelor.lib_network.bean.mine.account;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Countries and regions with their phone codes.
 */
public class CountryRegionListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String country;
        public String countryEn;
        public String countryCode;
        public String phoneCode;
    }
}
