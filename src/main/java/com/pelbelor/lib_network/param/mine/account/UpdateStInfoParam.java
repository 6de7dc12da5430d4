/*
 * Holds a student's edited profile: an int id and a string uid side by side, plus name, sex,
 * birthday and area, all kept as strings. Unset strings are null and an unset id is 0.
 */
package com.pelbelor.lib_network.param.mine.account;

/**
 * Body of requestUpdateStInfo.
 */
public class UpdateStInfoParam {
    private int id;
    private String uid;
    private String name;
    private String sex;
    private String birthday;
    private String area;

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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
}
