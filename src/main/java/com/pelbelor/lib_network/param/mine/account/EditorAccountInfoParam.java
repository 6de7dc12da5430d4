/*
 * Holds the account fields a user can edit: name, email, wechat and country. A field never set
 * stays null, and the class has no way to read fields back.
 */
package com.pelbelor.lib_network.param.mine.account;

/**
 * Body of requestUpdateAccountInfo.
 */
public class EditorAccountInfoParam {
    private String name;
    private String email;
    private String wechat;
    private String country;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
