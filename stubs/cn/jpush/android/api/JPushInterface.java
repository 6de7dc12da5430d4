// Stand-in for JPush (cn.jpush.android.api; its native push service does not run here): the alias set for this device
// is kept, nothing is registered with a push server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
