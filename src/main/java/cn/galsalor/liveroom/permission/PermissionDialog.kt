/*
 * Runs a permission request flow on an activity. requestPermissions calls allGranted and then
 * endGranted when every permission is already held; otherwise it shows a dialog that names the
 * missing groups. That dialog's allow button starts the system request, and a partial denial
 * either opens a dialog pointing to system settings or calls denied. Each outcome of the first
 * dialog also calls endGranted, but the settings dialog only reports through denied. Every dialog
 * is bound to the activity's lifecycle and cannot be dismissed by tapping outside it.
 */
package cn.galsalor.liveroom.permission

import androidx.activity.ComponentActivity
import cn.galsalor.liveroom.R
import cn.galsalor.utils.AppUtils
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.assent.showSystemAppDetailsPage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * 在获取权限之前弹框提示是否允许软件获取权限
 */
fun ComponentActivity.showPermissionHintBeforeAsk(
    permissionDesc : List<PermissionDesc>,
    enableJumpSettings : Boolean,
    endGranted: (() -> Unit)?,
    denied: (() -> Unit)?,
    allGranted: (() -> Unit)?
) {
    // An empty list returns without showing a dialog or calling any callback.
    if (permissionDesc.isEmpty()){
        return
    }
    // 去除所有权限均被授予的权限
    val realPermissionDesc = permissionDesc.filter {
        // A group stays in the list if even one of its permissions is missing, so a
        // camera-plus-microphone group with only camera granted still appears.
        !this.isAllGranted(*it.list.toTypedArray()  )
    }
    // 将PermissionDesc转化为权限数组
    val realPermission = realPermissionDesc.flatMap { it.list }.toTypedArray()

    // The title is the app-named header followed by the distinct non-empty titles joined by a bare
    // comma, e.g. "Camera,Microphone".
    val title = StringBuilder().append(getString(R.string.permission_before_hint_title, AppUtils.getAppName(this)))
                .append(realPermissionDesc.filter { it.permissionTitle.isNotEmpty() }.map { it.permissionTitle }.distinct().joinToString( separator = "," ) )
                .toString()
    // Each distinct non-empty content becomes its own line, starting with a bullet.
    val message = StringBuilder()
        .append(getString(R.string.permission_before_hint_content))
        .append(realPermissionDesc.filter { it.permissionContent.isNotEmpty() }.map { it.permissionContent }.distinct().joinToString( prefix = "\n•", separator = "\n•"))
        .toString()

    MaterialDialog(this).lifecycleOwner(this).show{
        title(text = title)
        message(text = message)
        cancelOnTouchOutside(false)
        positiveButton(R.string.open_notify_allow) {
            // Only the permissions from groups that are still missing are requested, and the
            // result is checked against that same array.
            this@showPermissionHintBeforeAsk.askForPermissions(*realPermission) {permissionResult->
                if (permissionResult.isAllGranted(*realPermission)){
                    // 全部权限都被允许时
                    allGranted?.invoke()
                } else {
                    // 缺失权限时
                    if (enableJumpSettings){
                        // 允许跳转系统配置界面时，弹出系统设置界面提示框
                        this@showPermissionHintBeforeAsk.showPermissionHintAfterAsk(realPermissionDesc, denied)
                    } else {
                        // 不允许跳转系统配置界面时，直接回调 denied
                        denied?.invoke()
                    }
                }
                // Runs after both branches, so when the settings dialog appears, endGranted fires
                // before the user answers it.
                endGranted?.invoke()
            }
        }
        negativeButton(R.string.open_notify_prohibit) {
            // Runs denied first, then endGranted.
            denied?.invoke()
            endGranted?.invoke()
        }
    }
}

/**
 * 在获取权限之后弹框提示是否跳转系统设置开启所需权限
 */
fun ComponentActivity.showPermissionHintAfterAsk(
    permissionDesc : List<PermissionDesc>,
    denied: (() -> Unit)?
) {
    if (permissionDesc.isEmpty()){
        return
    }
    // 去除所有权限均被授予的权限
    val realPermissionDesc = permissionDesc.filter {
        // Checks the current grant state again, so groups the user just granted in the system
        // prompt drop out of the list.
        !this.isAllGranted(*it.list.toTypedArray()  )
    }

    val title = StringBuilder().append(getString(R.string.permission_denied_hint_title))
        .toString()
    val message = StringBuilder()
        .append(getString(R.string.permission_denied_hint_content, AppUtils.getAppName(this)))
        .append(realPermissionDesc.filter { it.permissionTitle.isNotEmpty() }.map { it.permissionTitle }.distinct().joinToString( prefix = "\n•", separator = "\n•"))
        .toString()

    MaterialDialog(this).lifecycleOwner(this).show{
        title(text = title)
        message(text = message)
        cancelOnTouchOutside(false)
        positiveButton(R.string.permission_hint_to_setting) {
            // Opening the settings page calls no callback, and nothing reports changes the user
            // makes there.
            this@showPermissionHintAfterAsk.showSystemAppDetailsPage()
        }
        negativeButton(R.string.permission_hint_not_yet) {
            denied?.invoke()
        }
    }
}

/**
 * By default the settings fallback is enabled and every callback is null.
 */
fun ComponentActivity.requestPermissions(
    permissionDesc : List<PermissionDesc>,
    enableJumpSettings : Boolean = true,
    endGranted: (() -> Unit)? = null,
    denied: (() -> Unit)? = null,
    allGranted: (() -> Unit)? = null
) {
    // 将PermissionDesc转化为权限数组
    val permission = permissionDesc.flatMap { it.list }.toTypedArray()
    // When everything is already granted, no dialog appears, and allGranted runs before
    // endGranted.
    if (isAllGranted(*permission)){
        allGranted?.invoke()
        endGranted?.invoke()
    } else {
        // The full list is passed on, and the first dialog filters out groups that are already
        // granted.
        showPermissionHintBeforeAsk(permissionDesc, enableJumpSettings, endGranted, denied, allGranted)
    }
}
