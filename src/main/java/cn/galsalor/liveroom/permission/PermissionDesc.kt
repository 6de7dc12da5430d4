package cn.galsalor.liveroom.permission

import com.afollestad.assent.Permission

/**
 * 一组权限及其在提示框中的名称与用途说明
 */
data class PermissionDesc(
    val list: MutableList<Permission>,
    val permissionTitle: String,
    val permissionContent: String = ""
)
