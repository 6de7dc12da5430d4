/*
 * Draws nothing itself; for a picture step it reports only the first point's position, as an empty
 * rectangle.
 */
package cn.galsalor.liveroom.drawingview.bitmapbrush

import android.graphics.Canvas
import android.graphics.RectF
import cn.galsalor.liveroom.drawingview.brush.Brush
import cn.galsalor.liveroom.drawingview.model.DrawingPoints

/**
 * 图片的画笔：图片由它的层视图显示，这里只给出它的左上角
 */
class BitmapBrush : Brush() {

    override fun drawPath(canvas: Canvas?, points: DrawingPoints, drawingState: DrawingState, lockStatus: Int): RectF {
        // With no points the result is an empty RectF at the origin.
        val first = points.pointList.firstOrNull() ?: return RectF()
        return RectF(first.x, first.y, first.x, first.y)
    }
}
