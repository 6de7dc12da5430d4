package cn.galsalor.liveroom.drawingview.edb

import cn.galsalor.liveroom.entity.blackboards.DrawPixmap

/**
 * One item of a saved board (EDB): its shape type and start values, with the part its type uses:
 * the line and its points (strokes and shapes), the text (3) or the image (4). Coordinates are
 * fractions of the board.
 */
class EdbItemHeader(
    val shapeType: Int,
    val lock: Byte,
    val point: Int,
    val color: Int,
    val width: Int,
    val line: Line,
    val text: Text,
    val pixmap: DrawPixmap
) {
    class Line(val lineWidth: Int, val color: Int, val pointEdbs: List<PointEdb>?)

    class PointEdb(val pointX: Double, val pointY: Double, val pressure: Float)

    class Text(val positionX: Double, val positionY: Double, val fontSize: Int, val textColor: Int, val textData: String)
}
