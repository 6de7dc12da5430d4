/*
 * Request body for adding a student: name, sex, birthday, area and account, all strings set one at
 * a time. It has only setters, so any field left unset stays null.
 */
package com.pelbelor.lib_network.param.addSt;

/**
 * Body of requestAddSt.
 */
public class AddStInfoParam {
    private String name;
    private String sex;
    /**
     * A plain string; no date format is checked here.
     */
    private String birthday;
    private String area;
    private String studentAccount;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStudentAccount(String studentAccount) {
        this.studentAccount = studentAccount;
    }
}
