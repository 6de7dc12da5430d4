/*
 * Shows one owner's shared screen at a time. setScreenShareOwnerId reuses or builds a
 * ScreenShareView for that owner, connects its image view to the ScreenShareDelegate, replays
 * stored foot prints and starts the delegate's loop. endLoopTask stops that loop.
 * initScreenShareParameter, also reached through setCurrentMode, scales the delegate's ScreenInfo
 * from a 1280x720 base to classRoomParameter and derives the block grid and fitted view size for
 * the current view. shareContainLayout and classRoomParameter must be set before use, and
 * multiScreenDescData must be non-null before initialisation.
 */
package cn.galsalor.liveroom.controllers

import app.base.BaseScreenController
import android.os.Handler
import android.widget.FrameLayout
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.ScreenShareView
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.ScreenInfo
import cn.galsalor.utils.AccountUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ScreenShareControllerCopy : BaseScreenController(), ScreenShareViewSetting,
    ScreenShareView.ShareScreenModeListener {
    /**
     * Drawing canvas size, computed as the 1940x1110 base multiplied by screenScaleX and
     * screenScaleY.
     */
    var drawingWidth: Float = 0f
    var drawingHeight: Float = 0f

    var screenInfo: ScreenInfo? = null
    lateinit var shareContainLayout: FrameLayout
    var screenShareView: ScreenShareView? = null

    var drawPenSize:Int = 0               // 画笔大小
    var drawPenColor:Int = 0              // 画笔颜色
    var drawTextSize:Int = 0              // 文字大小
    var drawPenShape:Short = 0
    /**
     * Index 0 and index 1 are divided by 1280 and 720 to get the scale. Index 4 is the height
     * limit used when fitting the view.
     */
    lateinit var classRoomParameter: IntArray
    var drawingPermissions: Boolean = false     // 画笔权限

    var multiShareRunning: Boolean = false

    //计算出来 相关缩放参数
    var scaledScreenWidth: Int = 0
    var scaledScreenHeight: Int = 0
    var scaledBlockWidth: Int = 0
    var scaledBlockHeight: Int = 0
    var blockColumns: Int = 0
    var blockRows: Int = 0
    var drawingWidthScale: Float = 0f
    var screenScaleX: Float = 0f
    var screenScaleY: Float = 0f

    val tag: String = ScreenShareControllerCopy::class.java.simpleName
    val logger = LoggerFactory.getLogger(tag)
    private val uiMainHandler = Handler()
    /**处理共享相关数据*/
    val delegate: ScreenShareDelegate by lazy {
        ScreenShareDelegate(this, "MultiScreenShare").apply {
            shareMode = 0
        }
    }
    /**
     * Views are reused when the same owner shares again, and they are only dropped by clearAll.
     */
    val shareViewsByOwner = HashMap<Long, ScreenShareView>()
    /**
     * Keyed by the owner id written as a string.
     */
    val footPrintsByOwner = HashMap<String, ArrayList<FootPrint>>()
    var roomIdentity: RoomIdentity = RoomIdentity.INVALID//角色
    var shareOwnerName = ""

    override fun initScreenShareParameter(isOneByOne: Boolean) {
        screenInfo = delegate.multiScreenDescData!!.screenInfo
        logger.info { "initScreenShareParameter -> screenInfo = $screenInfo" }
        // For example, a classRoomParameter[0] of 1920 gives screenScaleX = 1.5.
        screenScaleX = classRoomParameter[0] / 1280f
        screenScaleY = classRoomParameter[1] / 720f

        val screenInfo = this.screenInfo!!
        scaledScreenWidth = (screenInfo.screenWidth * screenScaleX).toInt()
        scaledScreenHeight = (screenInfo.screenHeight * screenScaleY).toInt()
        scaledBlockWidth = (screenInfo.blockWidth * screenScaleX).toInt()
        scaledBlockHeight = (screenInfo.blockHeight * screenScaleY).toInt()
        // Ceiling division. A screen 1000 wide with blocks 300 wide gives 3 remainder 100, so 4
        // columns.
        blockColumns = if (screenInfo.screenWidth % screenInfo.blockWidth == 0) {
            screenInfo.screenWidth / screenInfo.blockWidth
        } else {
            (screenInfo.screenWidth / screenInfo.blockWidth) + 1
        }
        // Integer division, so any incomplete last row is dropped.
        blockRows = delegate.multiScreenDescData!!.totalBlockNumber / blockColumns
        drawingWidth = screenScaleX * 1940f
        drawingHeight = screenScaleY * 1110f
        // Equals screenScaleX apart from float rounding.
        drawingWidthScale = drawingWidth / 1940

        var tempWidth = scaledScreenWidth
        var tempHeight = scaledScreenHeight
        var verticalTouchScale = 1f
        var horizontalTouchScale = 1f
        // In one-by-one mode the view keeps the scaled screen size and both touch scales stay 1.
        if (isOneByOne) {
            if (scaledScreenWidth <= classRoomParameter[0]) {
                classRoomParameter[4]
            }
        } else {
            // The larger of the two ratios, each rounded HALF_UP to two decimals, is used so that
            // both dimensions fit. For example, a 2400x1350 screen with limits 1920 and 1080 gives
            // 1.25 for both ratios, a 1920x1080 view and touch scales of 0.8.
            val widthScale = scaledScreenWidth / classRoomParameter[0].toDouble()
            val heightScale = scaledScreenHeight / classRoomParameter[4].toDouble()
            val wScale = BigDecimal(heightScale.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            val bigDecimalScaleValue = BigDecimal(widthScale.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            val scaleValue = bigDecimalScaleValue.coerceAtLeast(wScale)
            tempWidth = (scaledScreenWidth / scaleValue).toInt()
            tempHeight = (scaledScreenHeight / scaleValue).toInt()
            verticalTouchScale = tempWidth.toFloat() / scaledScreenWidth
            horizontalTouchScale = tempHeight.toFloat() / scaledScreenHeight
        }
        // Does nothing until setScreenShareOwnerId has assigned a view.
        screenShareView?.apply {
            drawingView.setDrawingViewWidth(drawingWidth.toInt())
            drawingView.setDrawingViewHeight(drawingHeight.toInt())
            drawingView.updateDrawingSize(drawingWidth.toInt(), drawingHeight.toInt())
            setDrawingWidthScale(drawingWidthScale)
            setControlState(0)
            setDrawingPermissions(this@ScreenShareControllerCopy.drawingPermissions)
            setupScreenShare(shareOwnerName,
                scaledScreenWidth, scaledScreenHeight, tempWidth, tempHeight, blockRows, blockColumns, scaledBlockWidth,
                scaledBlockHeight, delegate.multiScreenDescData!!.totalBlockNumber, this@ScreenShareControllerCopy, isOneByOne,
                verticalTouchScale, horizontalTouchScale
            )
        }
    }

    /**
     * Lays the view out again for the chosen mode, then pushes the delegate's current block values
     * to the image view.
     */
    override fun setCurrentMode(mode: Boolean) {
        initScreenShareParameter(mode)
        delegate.apply {
            notifyView?.setBlockValue(delegate.blockValue)
        }
    }

    fun setControlState(controlState: Byte) {
        this.screenShareView?.setDrawingControlState(controlState)
    }

    fun setScreenShareOwnerId(ownerId: Long) {
        // Resets the delegate before switching owner. The rest runs inside the live-room
        // controller callback.
        delegate.reset()
        RoomBasicCompat.Companion.withLiveRoomController { controller ->
            multiShareRunning = true
            logger.info("MultiScreenShare setScreenShareOwnerId->shareOwnerId = $ownerId ")
            delegate.shareOwnerId = ownerId
            // A streamIndex of -1 matches the value endLoopTask sets.
            delegate.streamIndex = -1
            delegate.addMultiShareReceiver()
            shareOwnerName = controller.getRoomMember(ownerId)?.run {
                titleName
            } ?: ""
            // Only the selected owner's view stays in the layout.
            shareContainLayout.removeAllViews()
            val shareViewKey = ownerId
            var fightView: ScreenShareView? = shareViewsByOwner[shareViewKey]
            if (fightView == null) {
                fightView = ScreenShareView(context, null, 0)
                fightView.drawingView.apply {
                    setDisableTouchDraw(false)
                    setDrawScaleMode(2)
                    setPhotoSize(60000000L)
                    setDrawingViewTextScale(1.36f)
                    setLoginId(AccountUtils.getCurrentLoginId())
                    // The blackboard id of each view is part of its send path.
                    setSendMessagePath("ScreenShareBlackboard${fightView.blackboardId}")
                    configurator.apply {
                        drawingListener = fightView.drawingListener
                        eventListener = fightView.eventListener
                        commit()
                    }
                }
                fightView.setRoomIdentity(roomIdentity)
                fightView.setShareOwnerId(delegate.shareOwnerId)

                fightView.setDrawingPermissions(drawingPermissions)
                fightView.setDrawPenColor(drawPenColor)
                fightView.setDrawTextSize(drawTextSize)
                fightView.setDrawPenSize(drawPenSize)
                fightView.setDrawPenShape(drawPenShape)
                // Settings are applied only when the view is created, so a cached view keeps its
                // earlier pen settings.
                shareViewsByOwner[shareViewKey] = fightView
            }

            screenShareView = fightView
            delegate.notifyView = screenShareView?.screenShareImageView

            //刷新 当前_画布_足迹
            val footPrints = footPrintsByOwner["$ownerId"]
            if (footPrints != null) {
                screenShareView?.apply {
                    // Clears the canvas only when the view's blackboardId matches the owner, then
                    // redraws the stored foot prints.
                    if ("$ownerId" == "$blackboardId") drawingView.clearDrawing()
                }

                screenShareView?.apply {
                    drawFootPrints(footPrints, "$ownerId")
                }
            }
            //添加这个画布
            shareContainLayout.addView(screenShareView)
            // The loop starts only after the view is attached and notifyView is set.
            delegate.startLoopTask()
        }
    }

    fun setNickName(nickName: String) {
        screenShareView?.setNickName(nickName)
    }

    fun setPenShape(penShape: Short) {
        screenShareView?.updatePenShape(penShape)
    }

    /**
     * Does not remove views from shareContainLayout, so the shown view stays there.
     */
    override fun clearAll() {
        delegate.reset()
        shareViewsByOwner.clear()
        footPrintsByOwner.clear()
    }

    /**
     * Pass isClear = false to leave the last view in the layout after stopping.
     */
    fun endLoopTask(isClear: Boolean) {
        logger.info("MultiScreenShare endLoopTask->")
        multiShareRunning = false
        //屏幕分享标识置成-1
        delegate.streamIndex = -1
        delegate.shareOwnerId = 0L

        delegate.stopLoopTask()
        delegate.releaseResources()

        if (isClear) shareContainLayout.removeAllViews()
    }

}
