/*
 * Suggestion detail response: one DataBean of strings holding the suggestion text plus email,
 * wechat and img. It has the same shape as ComInfoDetailBean.DataBean, without the respondent and
 * type fields and with content in place of complaintContent.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * One suggestion, as shown on its detail page.
 */
public class SuggestInfoDetailBean extends BaseBean {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String content;
        private String email;
        private String wechat;
        private String img;

        public String getContent() {
            return content;
        }

        public String getEmail() {
            return email;
        }

        public String getWechat() {
            return wechat;
        }

        public String getImg() {
            return img;
        }
    }
}
