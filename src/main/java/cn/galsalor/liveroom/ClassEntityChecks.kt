package cn.galsalor.liveroom

import cn.galsalor.storage.database.entity.school.ClassEntity

/**
 * 课节属性的判断
 */
object ClassEntityChecks {

    /**
     * The class attribute bit of an OMO (online-merge-offline) lesson.
     */
    private const val ATTR_OMO = 0x10L

    /**
     * 是否是互联OMO课程
     */
    fun isOmo(classEntity: ClassEntity): Boolean = (classEntity.classAttr and ATTR_OMO) != 0L
}
