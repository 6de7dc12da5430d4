/*
 * Holds one login attempt's login type, phone code, phone and password. Each stays null until its
 * setter runs, and the class has no getters.
 */
package com.pelbelor.lib_network.param.login;

/**
 * Body of requestLogin.
 */
public class LoginParam {
    private String loginType;
    private String phoneCode;
    private String phone;
    private String pwd;

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
