package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.galsalor.liveroom.controllers.BlackBoardController
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.RoomIdentity

/**
 * 一个成员共享的屏幕：各块画在 screenShareImageView 上，上面一层白板 drawingView 画共享板的笔迹，
 * 角上是共享者的名字
 */
class ScreenShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * 显示方式（一比一或缩放）换了
     */
    interface ShareScreenModeListener {
        fun setCurrentMode(mode: Boolean)
    }

    val screenShareImageView = ScreenShareNotifyView(context)
    val drawingView = EoDrawingView(context)
    private val nickNameView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(0x80000000.toInt())
    }

    /** 共享者，也是共享板的号 */
    var blackboardId = 0L
        private set
    private var roomIdentity = RoomIdentity.INVALID
    private var drawingPermissions = false
    private var drawPenColor = 0
    private var drawPenSize = 0
    private var drawTextSize = 0
    private var drawPenShape: Short = 0
    private var drawingWidthScale = 1f
    private var drawingControlState: Byte = 0
    private var modeListener: ShareScreenModeListener? = null
    private var oneByOne = false

    /**
     * 共享板上画的笔迹，作为以其路径为名的画板数据发给教室
     */
    val drawingListener = BlackBoardController.footPrintsAsPalettes

    /**
     * 有画笔权限（或是讲师、助教）才让手指在共享板上画
     */
    val eventListener = View.OnTouchListener { _, _ ->
        !(drawingPermissions || roomIdentity == RoomIdentity.LECTURER || roomIdentity == RoomIdentity.ASSISTANT)
    }

    init {
        addView(screenShareImageView)
        addView(drawingView)
        addView(nickNameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
    }

    fun setRoomIdentity(identity: RoomIdentity) {
        roomIdentity = identity
    }

    fun setShareOwnerId(ownerId: Long) {
        blackboardId = ownerId
    }

    fun setDrawingPermissions(permissions: Boolean) {
        drawingPermissions = permissions
    }

    fun setDrawPenColor(color: Int) {
        drawPenColor = color
    }

    fun setDrawTextSize(size: Int) {
        drawTextSize = size
    }

    fun setDrawPenSize(size: Int) {
        drawPenSize = size
    }

    fun setDrawPenShape(shape: Short) {
        drawPenShape = shape
    }

    fun updatePenShape(shape: Short) {
        drawPenShape = shape
    }

    fun setNickName(nickName: String) {
        nickNameView.text = nickName
    }

    fun setDrawingWidthScale(scale: Float) {
        drawingWidthScale = scale
    }

    fun setDrawingControlState(controlState: Byte) {
        drawingControlState = controlState
    }

    /**
     * 笔迹属于这块共享板（boardId 为它的号）时画上
     */
    fun drawFootPrints(footPrints: List<FootPrint>, boardId: String) {
        if (boardId == "$blackboardId") drawingView.drawFootPrints(footPrints)
    }

    /**
     * 按共享者屏幕的描述排好：块按屏幕尺寸（screenWidth x screenHeight，各块 blockWidth x blockHeight，
     * rows 行 columns 列）画，再按两个缩放比缩到 viewWidth x viewHeight 显示
     */
    fun setupScreenShare(
        name: String, screenWidth: Int, screenHeight: Int, viewWidth: Int, viewHeight: Int, rows: Int, columns: Int,
        blockWidth: Int, blockHeight: Int, totalBlock: Short, listener: ShareScreenModeListener, isOneByOne: Boolean,
        verticalTouchScale: Float, horizontalTouchScale: Float
    ) {
        nickNameView.text = name
        modeListener = listener
        oneByOne = isOneByOne
        layoutParams = (layoutParams ?: LayoutParams(viewWidth, viewHeight)).also {
            it.width = viewWidth
            it.height = viewHeight
        }
        screenShareImageView.setGridParams(screenWidth, screenHeight, rows, columns, blockWidth, blockHeight, totalBlock.toInt())
        screenShareImageView.layoutParams = LayoutParams(screenWidth, screenHeight)
        screenShareImageView.pivotX = 0f
        screenShareImageView.pivotY = 0f
        screenShareImageView.scaleX = verticalTouchScale
        screenShareImageView.scaleY = horizontalTouchScale
        screenShareImageView.invalidate()
        requestLayout()
    }
}
