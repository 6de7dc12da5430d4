// Stand-in for XXPermissions' permission names (com.hjq.permissions; the library is not served here).
package com.hjq.permissions;

public final class Permission {
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
}
