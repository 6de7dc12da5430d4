/*
 * Shows a Go game board over a container view and keeps it in step with room updates. attach must
 * run first, because it supplies the context, the container, the design size and the board; before
 * that the other methods skip the board. applyBlackboard switches the board on the update's state,
 * adds the view once and moves it afterwards, and chooses whose game is shown. drawFootPath and
 * loadBoardFile pass remote data to the board. onFootPath sends local moves out. releaseBoard
 * removes the view and clears the boardAdded and userInRoom flags that applyBlackboard depends on.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.liveroom.entity.GameSmallQuestion
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoGameSmallBlackBoardRl
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.liveroom.entity.molepalettes.GameOfGoBlackboard
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * <font color=0x7eea2e>围棋</font>
 */
class GameOfGoController : BaseController(), EoGameSmallBlackBoardRl.OnGameFootPathListener {

    /**
     * Local user's id, set by attach and compared with each participator in state-1 updates.
     */
    private var userId: Long = 0
    /**
     * Created in attach; methods reach it through null-safe calls, so they skip it before attach.
     */
    private var board: EoGameSmallBlackBoardRl? = null
    /**
     * Target size taken from attach's parameter array, used to scale coordinates given in a 1280
     * by 720 space.
     */
    private var designWidth: Int = 0
    private var designHeight: Int = 0
    /** 是否添加到视图 */
    private var boardAdded: Boolean = false
    /** 老师信息 */
    private var teacherInfo: GameOfGoBlackboard.Participator? = null
    /**
     * Set at the start of each state-1 update and cleared by releaseBoard; true once the local
     * user appears in that update's participator list.
     */
    private var userInRoom: Boolean = false
    /** 用户身份 */
    private var roomIdentity: RoomIdentity? = null
    /**
     * Highest z order applied so far; it starts at -1, so any non-negative incoming order is
     * applied the first time.
     */
    private var zOrder: Int = -1
    /**
     * Set only from state-0 updates.
     */
    private var colorA: Byte = -1
    private var colorB: Byte = -1

    /**
     * Scales a rectangle from 1280 by 720 into the design size, with integer division truncating.
     * For example, x=640 with designWidth 1920 gives leftMargin 960. The top edge is pushed down a
     * further 3 dp.
     */
    private fun createLayoutParams(x: Int, y: Int, w: Int, h: Int): ViewGroup.LayoutParams {
        val p = FrameLayout.LayoutParams(0, 0)
        p.leftMargin = x * designWidth / 1280
        p.topMargin = y * designHeight / 720 + ScreenUtil.dip2Px(3)
        p.width = w * designWidth / 1280
        p.height = h * designHeight / 720
        p.rightMargin = Integer.MIN_VALUE + 1
        p.bottomMargin = Integer.MIN_VALUE + 1
        return p
    }

    private fun addBoardView(boardView: EoGameSmallBlackBoardRl, x: Int, y: Int, w: Int, h: Int) {
        boardView.layoutParams = createLayoutParams(x, y, w, h)
        containerView.addView(boardView)
    }

    /**
     * Uses the same scaling as createLayoutParams but edits the existing params in place, so the
     * right and bottom margins set at add time are kept. Reassigning layoutParams makes the view
     * lay out again.
     */
    private fun updateBoardLayout(boardView: EoGameSmallBlackBoardRl, x: Int, y: Int, w: Int, h: Int) {
        val p = boardView.layoutParams as FrameLayout.LayoutParams
        p.leftMargin = x * designWidth / 1280
        p.topMargin = y * designHeight / 720 + ScreenUtil.dip2Px(3)
        p.width = w * designWidth / 1280
        p.height = h * designHeight / 720
        boardView.layoutParams = p
    }

    override fun dismiss() {
        releaseBoard()
    }

    /**
     * Takes the width and height from the first two array entries and builds a new board that
     * reports the user's moves back through onFootPath.
     */
    fun attach(ctx: Context, viewGroup: ViewGroup, classRoomParameter: IntArray, roomIdentity: RoomIdentity, login: Long) {
        this.context = ctx
        this.containerView = viewGroup
        this.designWidth = classRoomParameter[0]
        this.designHeight = classRoomParameter[1]
        this.userId = login
        this.roomIdentity = roomIdentity
        this.board = EoGameSmallBlackBoardRl(ctx, this)
    }

    fun showQuestion(gameSmallQuestion: GameSmallQuestion) {
        board?.setGameSmallQuestion(gameSmallQuestion)
    }

    /** 这里进行围堵的回显动作 */
    fun drawFootPath(gameUid: String, footPath: FootPath) {
        // Each footprint is read as a string. If getStringLength reports 0, the whole byte array
        // is read; otherwise only that many bytes are read. The result goes to the board as JSON
        // for this game.
        footPath.footPrints.forEach {
            val byteBuffer = ByteBuffer.wrap(it.data)
            val stringLength = StringUtil.getStringLength(it.data, 0)
            val count = if (stringLength == 0) {
                (it.data.size)
            } else {
                (stringLength)
            }
            val json = StringUtil.readString(byteBuffer, count)
            board?.drawFootPrint(gameUid, json)
        }
    }

    fun loadBoardFile(gameUid: String, fileContent: String) {
        board?.loadGameFile(gameUid, fileContent)
    }

    fun applyBlackboard(gameOfGoBlackboard: GameOfGoBlackboard, isNewProtocol: Boolean) {
        board?.setNewProtocol(isNewProtocol)

        // State 0 only stores colours, and states 1 and 2 place and bind the board. Any other
        // value still reaches the z order check below.
        when (gameOfGoBlackboard.getState()) {
            0 -> {
                colorA = gameOfGoBlackboard.getColorA()
                colorB = gameOfGoBlackboard.getColorB()
                board?.setCurrentState(0)
            }
            1 -> {
                board?.apply {
                    userInRoom = false
                    setCurrentState(1)

                    val useTimer = gameOfGoBlackboard.getTimerFlag() != 0
                    this.setTimerVisible(useTimer)
                    if (useTimer) {
                        // Advances the sent time by the seconds since the update's timestamp. For
                        // example, time 30, network time 105000 (105 after dividing by 1000) and
                        // timestamp 100 give 35.
                        this.setTime(gameOfGoBlackboard.getTime() + NetworkTime.getInstance().getCurrentNetworkTime() / 1000 - gameOfGoBlackboard.getTimestamp())
                        this.startTimer()
                    }

                    /** 坐标 */
                    if (boardAdded) {
                        // The view is added to the container only once. Later updates move it in
                        // place, and releaseBoard clears boardAdded so the next update adds it
                        // again.
                        updateBoardLayout(this, gameOfGoBlackboard.getX(), gameOfGoBlackboard.getY(), gameOfGoBlackboard.getWidth(), gameOfGoBlackboard.getHeight())
                    } else {
                        boardAdded = true
                        addBoardView(this, gameOfGoBlackboard.getX(), gameOfGoBlackboard.getY(), gameOfGoBlackboard.getWidth(), gameOfGoBlackboard.getHeight())
                    }

                    // A lecturer in the list becomes teacherInfo and supplies the teacher name; if
                    // several appear, the last one wins.
                    gameOfGoBlackboard.getParticipatorList().forEach { participator ->
                        if (participator.getIdentity() == RoomIdentity.LECTURER.value) {
                            teacherInfo = participator
                            setMTeacherName(participator.getName())
                        }

                        // If the local user is listed, the board shows that user's own game with
                        // touch disabled.
                        if (userId == participator.getUserId()) {
                            /** 当前用户在屏幕中 */
                            userInRoom = true
                            setTouch(false)
                            bindUser(participator.getUserId(), participator.getName())
                            setCurrentShowUser(participator.getUserId())
                            this.refreshBoard()
                        } else {
                            if (!userInRoom) {
                                userInRoom = false
                            }
                        }
                    }

                    // When the local user is not listed, the board falls back to the teacher's
                    // game. teacherInfo may come from an earlier update, because nothing here
                    // clears it. Only an assistant has touch turned off on this path.
                    if (!userInRoom && teacherInfo != null) {
                        teacherInfo?.let { teacher ->
                            bindUser(teacher.getUserId(), teacher.getName())
                            if (roomIdentity == RoomIdentity.ASSISTANT) {
                                setTouch(false)
                            }
                            setCurrentShowUser(teacher.getUserId())
                            this.refreshBoard()
                            setCurrentUserName(teacher.getName())
                        }
                    }

                }
            }
            2 -> {
                board?.apply {
                    /** 状态设置 */
                    setCurrentState(2)

                    val useTimer = gameOfGoBlackboard.getTimerFlag() != 0
                    this.setTimerVisible(useTimer)
                    if (useTimer) {
                        // Unlike state 1, the time is shown as sent, without the elapsed-time
                        // adjustment, and the timer is stopped.
                        this.setTime(gameOfGoBlackboard.getTime())
                        this.stopTimer()
                    }

                    /** 坐标 */
                    if (boardAdded) {
                        updateBoardLayout(this, gameOfGoBlackboard.getX(), gameOfGoBlackboard.getY(), gameOfGoBlackboard.getWidth(), gameOfGoBlackboard.getHeight())
                    } else {
                        boardAdded = true
                        addBoardView(this, gameOfGoBlackboard.getX(), gameOfGoBlackboard.getY(), gameOfGoBlackboard.getWidth(), gameOfGoBlackboard.getHeight())
                    }

                    // Touch is enabled for every viewer. The board shows the participator matching
                    // the update's current user id; if none matches, the previous binding stays.
                    setTouch(true)
                    gameOfGoBlackboard.getParticipatorList().forEach {
                        if (gameOfGoBlackboard.getCurrentUserId() == it.getUserId()) {
                            bindUser(it.getUserId(), it.getName())
                            setCurrentShowUser(it.getUserId())
                            setCurrentUserName(it.getName())
                        }
                    }
                }
            }
            else -> {
                //no-op
            }
        }

        // Z order only ever rises. For example, from -1 an update with 3 applies 3, and a later
        // update with 2 is ignored.
        if (zOrder < gameOfGoBlackboard.getZOrder()) {
            zOrder = gameOfGoBlackboard.getZOrder()
            board?.z = zOrder.toFloat()
            containerView.requestLayout()
        }
    }

    /**
     * Shifts the board up by camRegionHeight when hide is true and down otherwise. It starts from
     * the laid-out position, not the stored margins, and does nothing if the board has no layout
     * params yet.
     */
    fun adjustForCamRegion(hide: Boolean, camRegionHeight: Int) {
        board?.apply {
            val lp = this.layoutParams ?: return@apply
            val p = lp as FrameLayout.LayoutParams
            if (hide) {
                p.leftMargin = this.left
                p.topMargin = this.top - camRegionHeight
            } else {
                p.leftMargin = this.left
                p.topMargin = this.top + camRegionHeight
            }
            this.layoutParams = lp
        }
    }

    /**
     * The board object is kept, so a later state-1 or state-2 update adds the same view again.
     * zOrder and teacherInfo are not reset here.
     */
    fun releaseBoard() {
        board?.apply {
            this.release()
            containerView.removeView(this)
        }
        boardAdded = false
        userInRoom = false
    }

    override fun onFootPath(userId: Long, syncJSON: String, sendBack: Boolean) {
        // The JSON bytes plus a trailing zero byte form the footprint payload, and sendBack is
        // encoded as the byte 1 or 0.
        val content = StringUtil.getStringToBytes(syncJSON)
        val data = ByteBuffer.allocate(content.size + 1)
        data.order(ByteOrder.LITTLE_ENDIAN)
        data.put(content)
        data.put(0.toByte())
        // The footprint is sent through the controller that getLocalDefaultSkin passes to the
        // callback, and its id string embeds the user id.
        RoomBasicCompat.getLocalDefaultSkin { controller ->
            controller.sendFootpath(FootPath.create(0.toByte(), "fstandalonepbbs${userId}", 0.toShort(), data.array()), (if (sendBack) 1 else 0).toByte())
        }
    }
}
