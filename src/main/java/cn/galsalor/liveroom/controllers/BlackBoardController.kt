package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.galsalor.control.liveRoomController
import cn.galsalor.liveroom.drawingview.EoDrawingView
import cn.galsalor.liveroom.drawingview.callback.EoDrawingViewCallbacks
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.FootPrint
import cn.galsalor.protocol.liveroom.MolePaletteColor
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.utils.AccountUtils

/**
 * 黑板：铺满教室的白板。主讲、助教和被授权白板的学生可以在上面画；画出的足迹作为
 * "WhiteBoard-TabBlackboard" 画板数据发给教室，收到的这种画板数据画在白板上。
 */
class BlackBoardController : BaseController() {

    companion object {
        /**
         * Each footprint a board drew goes out as a palette named by its path.
         */
        val footPrintsAsPalettes = object : EoDrawingViewCallbacks {
            override fun replayFootPrints(footPaths: List<FootPath>) {
                val palettes = footPaths.flatMap { path -> path.footPrints.map { Palette(path.path, 0, it.stamp, it.data) } }
                liveRoomController { it.sendPalette(palettes) }
            }
        }
    }

    private var board: EoDrawingView? = null

    fun initialize(ctx: Context, viewGroup: ViewGroup, roomIdentity: RoomIdentity, authorisedBoard: Boolean) {
        this.context = ctx
        this.containerView = viewGroup
        board = EoDrawingView(ctx).apply {
            setLoginId(AccountUtils.getCurrentLoginId())
            setSendMessagePath(MolePaletteColor.MOLE_TAB_BALCK_BOARD_EVENT)
            setDisableTouchDraw(!(authorisedBoard || roomIdentity == RoomIdentity.LECTURER || roomIdentity == RoomIdentity.ASSISTANT))
            callbacks = footPrintsAsPalettes
        }
        // Beneath the room's other views, which stay on top of the board.
        viewGroup.addView(board, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * One command of the board, as a palette carries it; the command is read from the data.
     */
    fun drawFootPrint(data: ByteArray) {
        board?.drawFootPrints(listOf(FootPrint(0, data)))
    }

    /**
     * What this member's finger draws on the board, as the board's shape types (see [EoDrawingView.shapeType]).
     */
    fun setShapeType(shapeType: Int) {
        board?.shapeType = shapeType
    }

    fun setPenColor(color: Int) {
        board?.penColor = color
    }

    override fun dismiss() {
        board?.let { containerView.removeView(it) }
        board = null
    }
}
