/*
 * Holds integer codes for conversation kinds as compile-time constants, with -1 for an unknown
 * kind.
 */
package cn.galsalor.storage.database.entity.im

object ImConversationType {
    const val UNKNOWN = -1
    /**
     * 联系人
     */
    const val CONTACTS = 1
    /**
     * 课程
     */
    const val COURSE = 2
    /**
     * 普通会话
     */
    const val NORMAL = 3
    /**
     * 自定义会话类型
     */
    const val CUSTOM = 9999
}
