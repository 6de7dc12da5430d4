/*
 * One-byte codes naming an image layer's anchor positions (its centre and four corners), plus an
 * INVALID marker outside that set.
 */
package cn.galsalor.liveroom.drawingview.layer

enum class ImageDrawingLayerAngle(val value: Byte){
    /**
     * 中心点
     */
    CENTER(0x19.toByte()),
    /**
     * 左上
     */
    LEFT_TOP(0x11.toByte()),
    /**
     * 右上
     */
    RIGHT_TOP(0x12.toByte()),
    /**
     * 左下
     */
    LEFT_BOTTOM(0x13.toByte()),
    /**
     * 右下
     */
    RIGHT_BOTTOM(0x14.toByte()),

    INVALID(0xFF.toByte());
}
