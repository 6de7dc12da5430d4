/*
 * Holds the signed-in student's uid, nickname and selected child as process-wide static fields,
 * which stay null until some code assigns them.
 */
package com.selvilia.ht_student.base;

import com.pelbelor.lib_network.bean.login.getSt.AccountsChildBean;

/**
 * <p>============================================</p>
 * <p>desction 全局静态变量</p>
 * <p>============================================</p>
 */
public class StudentConstants {
    public static String stUid;
    public static String nickName;

    public static AccountsChildBean.DataBean mChild;



}
