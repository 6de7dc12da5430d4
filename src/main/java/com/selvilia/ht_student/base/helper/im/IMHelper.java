/*
 * Logs the current user in to and out of the Tencent IM service through TUILogin, using one shared
 * instance. The user ID and signature are read from SPUtils preferences under fixed keys, and the
 * login outcome is only written to the log. isIMLogin checks the SDK's login state first, so
 * repeated calls do not log in again.
 */
package com.selvilia.ht_student.base.helper.im;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selvilia.ht_student.base.MyApp;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class IMHelper {

    private IMHelper(){}

    public static IMHelper getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * The holder class, and with it the instance, is initialized on the first getInstance call,
     * and JVM class initialization runs that only once.
     */
    private static class SingletonHolder {
        private static IMHelper instance = new IMHelper();
    }

    public void isIMLogin(){
        if (!TUILogin.isUserLogined()){
            loginIM();
        }
    }

    public void loginIM() {
        String userid = SPUtils.getInstance().getString("ht_tx_userid");
        String userSign = SPUtils.getInstance().getString("ht_tx_userSign");
        // 0: SDKAppID placeholder
        TUILogin.login(MyApp.getInstance(), 0, userid, userSign, new TUICallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("IM登陆成功",userid);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                LogUtils.d("IM登陆失败, errCode = " + errorCode + ", errInfo = " + errorMsg);
            }
        });
    }

    public void logoutIM() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }
}
