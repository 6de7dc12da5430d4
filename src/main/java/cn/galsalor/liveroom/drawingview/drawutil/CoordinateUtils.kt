package cn.galsalor.liveroom.drawingview.drawutil

/**
 * 白板坐标换算：消息里的坐标是画板宽高的比例，线宽与字号按教室宽度缩放
 */
object CoordinateUtils {

    /** A fraction of the board's width in pixels: 0.25 of 800 is 200. */
    fun convertX(x: Double, width: Int): Float = (x * width).toFloat()

    fun convertY(y: Double, height: Int): Float = (y * height).toFloat()

    /** A size in the room's units, in pixels of this board. */
    fun scaleSize(size: Int, scale: Float): Float = size * scale
}
