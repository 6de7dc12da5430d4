/*
 * Holds one class's full record and decodes it from a ByteBuffer in a fixed field order:
 * fixed-width numbers first, then six strings read through ProtocolUtils.readString, then two
 * count-prefixed lists. fromBuffer consumes bytes sequentially, so every read depends on the
 * earlier ones having taken the right width, and reordering or retyping one field shifts all later
 * ones. Each list element is decoded by its own type's fromBuffer. ClassInfoReceivedBody calls
 * this after reading its own header fields.
 */
package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 班级数据信息
 */
data class ClassInfo(
    //班级ID
    val cid: Long,
    //信息时间标识
    val timeTag: Long,
    //班级状态
    val status: Byte,
    //班级类型
    val type: Short,
    //班级排序索引
    val classIndex: Int,
    //班级属性
    val classAttribute: Long,
    //公开类型
    val publicType: Byte,
    //公开限制
    val publicLimit: Short,
    //班级开始时间
    val startTime: Int,
    //学习类型
    val studyType:Byte,
    //预录时长
    val prelectTimeLength:Int,
    //预录结果
    val prelectResult:Byte,
    //教师用户ID
    val teacherUID: Long,
    //教师姓名
    val teacherName: String,
    //班级名称
    val className: String,
    //班级封面URL
    val photoURL: String,
    //班级公告
    val notice: String,
    //班级简介
    val brief: String,
    //预设公开课件
    val presetPublicCourseWare: String,
    //预设私有课件列表
    val presetPrivateCourseWareList: List<ClassPresetPrivateCourseWareInfo>,
    //班级中用户设置列表
    val classUserSettingsList: List<ClassUserSetting>
) {
    companion object {
        /**
         * Reading into locals in wire order keeps the order in which bytes are consumed explicit.
         * A read past the limit throws BufferUnderflowException, and then no ClassInfo is built.
         */
        fun fromBuffer(buffer: ByteBuffer): ClassInfo {
            // The fixed-width prefix before the strings totals 8+8+1+2+4+8+1+2+4+1+4+1+8 = 52
            // bytes.
            val cid = buffer.long
            val timeTag = buffer.long
            val status = buffer.get()
            val type = buffer.short
            val classIndex = buffer.int
            val classAttribute = buffer.long
            val publicType = buffer.get()
            val publicLimit = buffer.short
            val startTime = buffer.int
            val studyType = buffer.get()
            val prelectTimeLength = buffer.int
            val prelectResult = buffer.get()
            val teacherUID = buffer.long
            // Six strings follow in this order, each taking as many bytes as
            // ProtocolUtils.readString consumes.
            val teacherName = ProtocolUtils.readString(buffer)
            val className = ProtocolUtils.readString(buffer)
            val photoURL = ProtocolUtils.readString(buffer)
            val notice = ProtocolUtils.readString(buffer)
            val brief = ProtocolUtils.readString(buffer)
            val presetPublicCourseWare = ProtocolUtils.readString(buffer)
            val presetPrivateCourseWareListSize = buffer.int
            // The capacity is clamped to the bytes remaining, so a negative count gives capacity 0
            // and skips the loop, and a huge count cannot force a huge preallocation.
            val presetPrivateCourseWareList = ArrayList<ClassPresetPrivateCourseWareInfo>(presetPrivateCourseWareListSize.coerceIn(0, buffer.remaining()))
            for(i in 0 until presetPrivateCourseWareListSize){
                presetPrivateCourseWareList += ClassPresetPrivateCourseWareInfo.fromBuffer(buffer)
            }
            // This count is read only after the whole first list, so finding it depends on every
            // private courseware entry decoding to its full length.
            val classUserSettingListSize = buffer.int
            val classUserSettingList = ArrayList<ClassUserSetting>(classUserSettingListSize.coerceIn(0, buffer.remaining()))
            for(i in 0 until classUserSettingListSize){
                classUserSettingList += ClassUserSetting.fromBuffer(buffer)
            }
            return ClassInfo(
                cid = cid,
                timeTag = timeTag,
                status = status,
                type = type,
                classIndex = classIndex,
                classAttribute = classAttribute,
                publicType = publicType,
                publicLimit = publicLimit,
                startTime = startTime,
                studyType = studyType,
                prelectTimeLength = prelectTimeLength,
                prelectResult = prelectResult,
                teacherUID = teacherUID,
                teacherName = teacherName,
                className = className,
                photoURL = photoURL,
                notice = notice,
                brief = brief,
                presetPublicCourseWare = presetPublicCourseWare,
                presetPrivateCourseWareList = presetPrivateCourseWareList,
                classUserSettingsList = classUserSettingList
            )
        }
    }
}
