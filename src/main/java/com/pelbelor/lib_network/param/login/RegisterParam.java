/*
 * Holds a new account's phone code, phone, password and time stamp, all as strings that stay null
 * until set. The class offers setters only.
 */
package com.pelbelor.lib_network.param.login;

/**
 * Body of requestRegisterAccount.
 */
public class RegisterParam {
    private String phoneCode;
    private String phone;
    private String pwd;
    private String timeStamp;

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
