/*
 * Groups one avatar's base path with its large, medium and small file names; the Uri getters join
 * them by plain concatenation and add no separator.
 */
package cn.galsalor.utils

/**
 * lib_comm_utils: 头像信息
 *
 */
data class AvatarData(
        /**
         * 图片基础路径
         */
        val path: String,
        /**
         * 大图
         */
        val lPic: String,
        /**
         * 中图
         */
        val mPic: String,
        /**
         * 小图
         */
        val sPic: String,
) {
    val lPicUri: String get() = path + lPic
    val mPicUri: String get() = path + mPic
    val sPicUri: String get() = path + sPic
}
