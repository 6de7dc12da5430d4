/*
 * An ImageView tied to one layer's UUID, with settable fields for the board size and the layer's
 * place and size, all starting at zero.
 */
package cn.galsalor.liveroom.drawingview.layer

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import java.util.UUID

/**
 * 一层的视图，记着它画出时画板的大小与它的位置大小（像素）
 */
@SuppressLint("ViewConstructor", "AppCompatCustomView")
open class DrawingLayerView(context: Context, val uuid: UUID) : ImageView(context) {
    var originalDrawWidth = 0
    var originalDrawHeight = 0
    var originalWidth = 0f
    var originalHeight = 0f
    var originalLeft = 0f
    var originalTop = 0f
}
