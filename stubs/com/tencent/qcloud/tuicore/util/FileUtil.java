// Stand-in for TUIKit's FileUtil (com.tencent.qcloud.tuicore.util; TUIKit is not served here): opens a file's address
// in whatever app views it.
package com.tencent.qcloud.tuicore.util;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

public class FileUtil {
    public static void openFile(String path, String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }
}
