/*
 * Carries the current password and the new one, each null until set.
 */
package com.pelbelor.lib_network.param.mine;

/**
 * Body of requestUpdatePwd.
 */
public class UpdatePwdParam {
    private String oldPwd;
    private String pwd;

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
