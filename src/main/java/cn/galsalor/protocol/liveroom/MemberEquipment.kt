package cn.galsalor.protocol.liveroom

/**
 * 成员设备的设置
 */
data class MemberEquipment(
    val courseId : Long,
    val sid : Long,
    val cid : Long,
    val targetUid : Long,
    val operation : OperationType,
    val equipments : Long
) {

    /**
     * 是否启用摄像头
     */
    fun enableCamera() = (equipments and (1L)) != 0L

    /**
     * 是否启用麦克风
     */
    fun enableMicrophone() = (equipments and (1L shl 1)) != 0L
}
