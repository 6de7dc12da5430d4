// Stand-in for Assent (com.afollestad.assent:core 3.0.2, a runtime-permission helper; Maven Central
// serves only 3.0.0-RC4, which lacks the Android 12/13 permissions the SDK asks for): the called
// members only. There is no system prompt here: asking answers at once with what is granted now.
package com.afollestad.assent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

enum class Permission(val value: String) {
    CAMERA("android.permission.CAMERA"),
    RECORD_AUDIO("android.permission.RECORD_AUDIO"),
    READ_PHONE_STATE("android.permission.READ_PHONE_STATE"),
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT"),
    READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
    WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
    READ_MEDIA_IMAGES("android.permission.READ_MEDIA_IMAGES"),
    READ_MEDIA_VIDEO("android.permission.READ_MEDIA_VIDEO"),
    READ_MEDIA_AUDIO("android.permission.READ_MEDIA_AUDIO")
}

/** The answer to one request: each permission asked and whether it is granted. */
class AssentResult(private val grants: Map<Permission, Boolean>) {
    fun isAllGranted(vararg permissions: Permission): Boolean = permissions.all { grants[it] == true }
}

fun Context.isAllGranted(vararg permissions: Permission): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it.value) == PackageManager.PERMISSION_GRANTED }

fun Fragment.isAllGranted(vararg permissions: Permission): Boolean = requireContext().isAllGranted(*permissions)

fun Activity.askForPermissions(vararg permissions: Permission, callback: (AssentResult) -> Unit) {
    callback(AssentResult(permissions.associateWith { isAllGranted(it) }))
}

fun Fragment.askForPermissions(vararg permissions: Permission, callback: (AssentResult) -> Unit) {
    callback(AssentResult(permissions.associateWith { isAllGranted(it) }))
}

/** Opens the system settings page of this app. */
fun Activity.showSystemAppDetailsPage() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}
