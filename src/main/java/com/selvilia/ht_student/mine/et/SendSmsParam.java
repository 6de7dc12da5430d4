/*
 * Holds a phone code, phone number and captcha token, which are set once by the constructor and
 * have no getters or setters.
 */
package com.selvilia.ht_student.mine.et;

public class SendSmsParam {
    private String phoneCode;
    private String phone;
    private String captchaToken;

    public SendSmsParam(String phoneCode, String phone, String captchaToken) {
        this.phoneCode = phoneCode;
        this.phone = phone;
        this.captchaToken = captchaToken;
    }

}
