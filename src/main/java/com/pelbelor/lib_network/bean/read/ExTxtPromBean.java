/*
 * Holds a list of notes, each with a text and an englishText, both plain strings that stay null
 * when never set.
 */
package com.pelbelor.lib_network.bean.read;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Notes shown with redeem codes.
 */
public class ExTxtPromBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String text;
        private String englishText;

        public String getText() {
            return text;
        }

        public String getEnglishText() {
            return englishText;
        }
    }
}
