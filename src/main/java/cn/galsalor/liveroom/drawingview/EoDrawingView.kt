package cn.galsalor.liveroom.drawingview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import cn.galsalor.liveroom.drawingview.callback.EoDrawingViewCallbacks
import cn.galsalor.liveroom.drawingview.drawcommand.LineData
import cn.galsalor.liveroom.drawingview.drawcommand.StartDraw
import cn.galsalor.liveroom.drawingview.drawutil.UuidUtils
import cn.galsalor.liveroom.drawingview.model.DrawingData
import cn.galsalor.liveroom.entity.blackboards.DrawLine
import cn.galsalor.liveroom.entity.blackboards.Drawing
import cn.galsalor.liveroom.entity.blackboards.FinishDraw
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import java.util.UUID

/**
 * 白板：画出教室里的各步。允许画时，手指画的一笔（按下开始、移动加点、抬起结束）先画在自己
 * 上，再作为足迹交给回调发出。Coordinates go out as fractions of the board, widths in the room's
 * units (a room 1280 wide).
 */
class EoDrawingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val version: Byte = 0x1e

    /**
     * What the board holds, kept when the board is resized.
     */
    val drawingData = DrawingData()

    private var drawingHistory: DrawingHistory? = null
    private var loginId = 0L
    private var sendMessagePath = ""
    private var disableTouchDraw = true
    var callbacks: EoDrawingViewCallbacks? = null

    /** The colour this member's strokes are drawn and sent with. */
    var penColor = Color.RED
    private var penWidth = 4

    /**
     * What a finger draws, as the board's shape types: 0 a free line, 1 a rectangle, 6 an ellipse,
     * 7 a straight line (each spanning the stroke's first to last point).
     */
    var shapeType = 0

    /**
     * The stroke under the finger, from down to up.
     */
    private var drawingId: UUID? = null

    fun setLoginId(loginId: Long) {
        this.loginId = loginId
    }

    /**
     * An empty path sends nothing.
     */
    fun setSendMessagePath(sendMessagePath: String) {
        this.sendMessagePath = sendMessagePath
    }

    fun setDisableTouchDraw(disableTouchDraw: Boolean) {
        this.disableTouchDraw = disableTouchDraw
    }

    /**
     * The board's drawing size, for what it draws (0: the view's own size).
     */
    private var drawingViewWidth = 0
    private var drawingViewHeight = 0
    private var drawingViewTextScale = 1f

    fun setDrawingViewWidth(width: Int) {
        drawingViewWidth = width
    }

    fun setDrawingViewHeight(height: Int) {
        drawingViewHeight = height
    }

    /**
     * The scale of the text the board draws.
     */
    fun setDrawingViewTextScale(scale: Float) {
        drawingViewTextScale = scale
    }

    /**
     * The board is laid out at width x height, and what it holds is drawn again at that size.
     */
    fun updateDrawingSize(width: Int, height: Int) {
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(width, height)).also {
            it.width = width
            it.height = height
        }
        drawingHistory = null
        requestLayout()
    }

    /**
     * How the board is scaled, as its owner sets it; nothing in the build reads it yet.
     */
    private var drawScaleMode = 0

    fun setDrawScaleMode(mode: Int) {
        drawScaleMode = mode
    }

    /**
     * The largest picture (bytes) the board takes, as its owner sets it; nothing in the build reads it yet.
     */
    private var photoSize = 0L

    fun setPhotoSize(size: Long) {
        photoSize = size
    }

    /**
     * Readies the board for a picture of it (RoomImageUtil.getDrawingViewPhoto calls it before
     * drawing the board into a bitmap): this board draws all it holds in onDraw, so nothing waits.
     */
    fun prepareForPhoto() {}

    /**
     * Everything on the board is wiped.
     */
    fun clearDrawing() {
        drawingData.steps.clear()
        invalidate()
    }

    /**
     * The board's listeners, set together: commit hands the drawing listener the footprints the
     * board draws and lets the event listener see the touches before the board does.
     */
    inner class Configurator {
        var drawingListener: EoDrawingViewCallbacks? = null
        var eventListener: View.OnTouchListener? = null

        fun commit() {
            callbacks = drawingListener
            setOnTouchListener(eventListener)
        }
    }

    val configurator = Configurator()

    fun drawFootPrints(footPrints: List<FootPrint>) {
        history().replayFootPrints(footPrints)
        invalidate()
    }

    /**
     * Made for the board's size; a new size makes a new one over the same data.
     */
    private fun history(): DrawingHistory = drawingHistory ?: DrawingHistory(
        context, width / 1280f, drawingViewWidth.takeIf { it > 0 } ?: width,
        drawingViewHeight.takeIf { it > 0 } ?: height, width / 1280f, drawingViewTextScale
    ).also {
        it.setDrawingData(drawingData)
        it.drawRect.set(0f, 0f, width.toFloat(), height.toFloat())
        drawingHistory = it
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawingHistory = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (disableTouchDraw || width == 0 || height == 0) return false
        val x = event.x.toDouble() / width
        val y = event.y.toDouble() / height
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val id = UUID.randomUUID()
                drawingId = id
                draw(StartDraw().apply {
                    commandId = 0
                    version = this@EoDrawingView.version
                    shapeType = this@EoDrawingView.shapeType.toByte()
                    shapeId = UuidUtils.toBytes(id)
                    userId = loginId
                    flag = 1
                    if (this@EoDrawingView.shapeType == 0) {
                        line = DrawLine().apply {
                            color = penColor
                            lineWidth = penWidth
                            pointX = x
                            pointY = y
                        }
                    } else {
                        shape = LineData().apply {
                            width = penWidth
                            color = penColor
                            this.x = x
                            this.y = y
                        }
                    }
                }.encode())
            }
            MotionEvent.ACTION_MOVE -> drawingId?.let { id ->
                draw(Drawing().apply {
                    commandId = 1
                    version = this@EoDrawingView.version
                    shapeType = this@EoDrawingView.shapeType.toByte()
                    shapeId = UuidUtils.toBytes(id)
                    pointX = x
                    pointY = y
                }.encode())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> drawingId?.let { id ->
                draw(FinishDraw().apply {
                    commandId = 2
                    version = this@EoDrawingView.version
                    shapeType = this@EoDrawingView.shapeType.toByte()
                    uuid = UuidUtils.toBytes(id)
                }.encode())
                drawingId = null
            }
        }
        return true
    }

    private fun draw(data: ByteArray) {
        drawFootPrints(listOf(FootPrint(version.toShort(), data)))
        if (sendMessagePath.isNotEmpty()) {
            callbacks?.replayFootPrints(FootPath.create(0, sendMessagePath, version.toShort(), data))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawingData.visibleSteps.forEach { step ->
            step.brush?.drawPath(canvas, step.points, step.drawingState, step.drawingLayer.lockStatus)
        }
    }
}
