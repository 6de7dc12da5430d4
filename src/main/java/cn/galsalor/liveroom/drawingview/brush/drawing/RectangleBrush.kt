/*
 * Draws the box the first and last points span; defaultBrush keeps ShapeBrush's Solid fill, so the
 * box comes out filled, unlike the shapes made by create.
 */
package cn.galsalor.liveroom.drawingview.brush.drawing

import android.content.Context
import android.graphics.Path

/**
 * 矩形
 */
class RectangleBrush : ShapeBrush() {

    companion object {
        fun defaultBrush(context: Context): RectangleBrush = RectangleBrush()
    }

    override fun shapePath(x0: Float, y0: Float, x1: Float, y1: Float): Path = Path().apply {
        addRect(shapeBounds(x0, y0, x1, y1), Path.Direction.CW)
    }
}
