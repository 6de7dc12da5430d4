/*
 * A layer view that also holds an image's pixel rectangle and a scale ratio that starts at 1 until
 * a caller sets it.
 */
package cn.galsalor.liveroom.drawingview.layer

import android.annotation.SuppressLint
import android.content.Context
import cn.galsalor.liveroom.drawingview.model.ImageRect
import java.util.UUID

/**
 * 图片层的视图：图片放在画板上的位置，scaleRatio 为宽高比
 */
@SuppressLint("ViewConstructor")
class DrawingLayerImageView(context: Context, uuid: UUID) : DrawingLayerView(context, uuid) {
    var scaleRatio = 1f
    private var drawingImage: ImageRect? = null

    fun setDrawingImage(rect: ImageRect) {
        drawingImage = rect
    }
}
