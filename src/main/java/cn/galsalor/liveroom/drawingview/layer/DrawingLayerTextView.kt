package cn.galsalor.liveroom.drawingview.layer

import android.annotation.SuppressLint
import android.content.Context
import java.util.UUID

/**
 * 文字层的视图
 */
@SuppressLint("ViewConstructor")
class DrawingLayerTextView(context: Context, uuid: UUID) : DrawingLayerView(context, uuid)
