/*
 * The parent's child accounts. Each DataBean combines profile fields, student VIP fields and one
 * selection flag that callers can change.
 */
package com.pelbelor.lib_network.bean.login.getSt;

import com.pelbelor.lib_network.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The children (student accounts) of the logged-in parent.
 */
public class AccountsChildBean extends BaseBean {
    /**
     * Null rather than an empty list when no array is sent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int uid;
        private String name;
        private String studentName;
        private String studentAccount;
        private String avatarUrl;
        /**
         * birthday is a String, not a date type, so any date comparison needs parsing first.
         */
        private String birthday;
        private String sex;
        private String area;
        private String chineseLevel;
        /**
         * The VIP type and status are int codes and the end time is a long. All three are 0 when
         * the server omits them.
         */
        private int studentVipType;
        private int studentVipStatus;
        private long studentVipEndTime;
        /**
         * The only field with a setter, so callers can flip it after parsing. It starts false
         * unless the JSON carries true, and nothing here keeps at most one child selected.
         */
        private boolean iconSelected;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentAccount() {
            return studentAccount;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSex() {
            return sex;
        }

        public String getArea() {
            return area;
        }

        public String getChineseLevel() {
            return chineseLevel;
        }

        public int getStudentVipType() {
            return studentVipType;
        }

        public int getStudentVipStatus() {
            return studentVipStatus;
        }

        public long getStudentVipEndTime() {
            return studentVipEndTime;
        }

        public boolean isIconSelected() {
            return iconSelected;
        }

        public void setIconSelected(boolean iconSelected) {
            this.iconSelected = iconSelected;
        }
    }
}
