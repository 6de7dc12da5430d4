/*
 * One-byte lock flags for a drawing layer; the companion checks test a single bit of an Int code
 * after truncating it to its low byte, so 0x06 passes the size and stroke checks but fails the
 * all-lock check.
 */
package cn.galsalor.liveroom.drawingview

import kotlin.experimental.and

enum class DrawingLayerLockedState(val value: Byte){

    INVALID(0x81.toByte()),
    /**
     * 层无锁   0x00
     */
    NO_LOCK(0x00.toByte()),
    /**
     * 层锁定所有
     */
    ALL_LOCK(0x01.toByte()),
    /**
     * 层锁定尺寸
     */
    SIZE_LOCK(0x02.toByte()),
    /**
     * 层锁定描边
     */
    STROKE_LOCK(0x04.toByte());



    companion object {
        fun isAllLock(value: Int) = value.toByte() and ALL_LOCK.value == ALL_LOCK.value

        fun isSizeLock(value: Int) = value.toByte() and SIZE_LOCK.value == SIZE_LOCK.value

        fun isStrokeLock(value: Int) = value.toByte() and STROKE_LOCK.value == STROKE_LOCK.value

        fun toLockValue(value: Int) = value
    }
}
