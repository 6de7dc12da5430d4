/*
 * Complaint detail response: the envelope plus one DataBean of display strings. It holds the
 * respondent and the complaint type already as text, the complaint body, the email and wechat
 * contacts, and an img value.
 */
package com.pelbelor.lib_network.bean.comp;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;

/**
 * One complaint, as shown on its detail page.
 */
public class ComInfoDetailBean extends BaseBean {
    /**
     * Null when the server sends no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is a String with no setter, so each one is null whenever the server leaves it
     * out.
     */
    public static class DataBean implements Serializable {
        private String respondentStr;
        private String complaintTypeStr;
        private String complaintContent;
        private String email;
        private String wechat;
        private String img;

        public String getRespondentStr() {
            return respondentStr;
        }

        public String getComplaintTypeStr() {
            return complaintTypeStr;
        }

        public String getComplaintContent() {
            return complaintContent;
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
