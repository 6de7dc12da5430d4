// Stand-in for TUIKit's TUIContactService (com.tencent.qcloud.tuikit.tuicontact; TUIKit is not served here): the app
// context.
package com.tencent.qcloud.tuikit.tuicontact;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class TUIContactService {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
