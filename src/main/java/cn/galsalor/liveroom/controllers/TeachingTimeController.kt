/*
 * Shows a shared classroom timer widget and keeps it in step with the room by exchanging
 * TeachingTimeUpData records as palettes. Taps on the EoTeachingTimeView come back through the
 * listener callbacks, which all go through sendTeachingTimeData. That method builds a new record
 * from the last known teachingTimeData, sends it as a "TeachingAidkitTimer2" palette and keeps it
 * as the new state. Records from the room go through updateTeachingTimeData, which sets the view's
 * status, timer and z order, adds the view on the first non-zero status and moves it. initialize
 * must run first, since it sets the context, the container and the 1280 by 720 scale factors that
 * positions depend on.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.R
import cn.galsalor.control.liveRoomController
import cn.galsalor.liveroom.widget.EoTeachingTimeView
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import com.galsalor.eoviewmovehelper.EoViewMoveUtils
import cn.galsalor.liveroom.entity.molepalettes.TeachingTimeUpData
import kotlin.math.roundToInt

class TeachingTimeController : BaseController(), EoTeachingTimeView.OnTeachingTimeListener {
    /**
     * Passed to the view's permissions; initialize sets it for assistant or lecturer, and
     * setPermissions can change it later.
     */
    private var teachingTimeAllowed: Boolean = false
    private var classRoomWidth: Int = 0
    private var classRoomHeight: Int = 0
    private var teachingTimeView: EoTeachingTimeView? = null
    private var viewAdded = false
    /**是否主讲或助教*/
    private var managementRole: Boolean = false
    /**
     * When true, a close request from a non-management user is refused with a toast and nothing is
     * sent.
     */
    private var limitStudentsCloseCourseWare: Boolean = false
    /**
     * -1 means no z order has been applied yet; resetView puts it back to -1.
     */
    private var zIndex = -1

    /**
     * Classroom pixels per reference unit; a 1920 px wide room gives scaleX 1.5.
     */
    private var scaleX = 0f
    private var scaleY = 0f
    private var roomIdentity: RoomIdentity? = null
    val logger = LoggerFactory.getLogger(TeachingTimeController::class.java)
    private val tag = "TeachingTimeController"
    /**
     * Last record sent or received, used as the base for the next send.
     */
    private var teachingTimeData: TeachingTimeUpData = TeachingTimeUpData()

    /**提升计时器层级*/
    private fun raiseZIndex(raiseTo: Int) {
        // Only ever raises the z order; a view at 5 that receives 3 stays at 5.
        if (zIndex < raiseTo) {
            zIndex = raiseTo
            getOrCreateView()?.apply {
                z = zIndex.toFloat()
            }
            containerView.requestLayout()
        }
    }

    /**移动计时器*/
    private fun updateViewPosition(left: Int, top: Int) {
        // Posting defers the move until after the pending addView, so the layout params cast in
        // moveViewWithParams are in place.
        getOrCreateView()?.let { view ->
            view.post { moveViewWithParams(view, left, top) }
        }
    }

    /**发送计时器数据*/
    private fun sendTeachingTimeData(
        status: Int = -1, close: Boolean = false, continued: Boolean = false,
        resetLocation: Boolean = true
    ) {
        // Students cannot close the timer while the limit is on.
        if (close && !managementRole && limitStudentsCloseCourseWare) {
            ToastUtils.show(context.getString(R.string.document_close_warn))
            return
        }
        liveRoomController { roomController ->
            getOrCreateView()?.run {
                // Network time in seconds.
                val now = NetworkTime.getInstance().currentNetworkTime / 1000
                val teachingTimeUpData = TeachingTimeUpData()
                teachingTimeUpData.setMessageType(3.toByte())
                teachingTimeUpData.setMessageFlag(0.toByte())
                teachingTimeUpData.setLeft(teachingTimeData.getLeft())
                teachingTimeUpData.setTop(teachingTimeData.getTop())
                teachingTimeUpData.setZIndex(z.toInt())
                teachingTimeUpData.setStartTime(
                    if (teachingTimeData.getStartTime() == 0L || (status == 1 && !continued)) {
                        now
                    } else {
                        teachingTimeData.getStartTime()
                    }
                )
                // Status -1 means keep the current status, as move and close do.
                teachingTimeUpData.setStatus(if (status == -1) teachingTimeData.getStatus() else status)
                teachingTimeUpData.setCurrentTime(if (status == 0) 0 else currentTime.toInt())
                var exceed =
                    if (teachingTimeData.getStatus() == 0 || status == 0) 0L else now - teachingTimeData.getStartTime() - currentTime
                if (exceed < 0) {
                    exceed = 0L
                }
                teachingTimeUpData.setExceedTime(exceed.toInt())
                logger.info("sendTeachingTimeData ${teachingTimeUpData.toString()}")
                // A close with resetLocation also removes the view locally before sending.
                if (close && resetLocation) {
                    resetView()
                }
                // A close sends an empty payload in place of the encoded record.
                val data = if (close) {
                    ByteArray(0)
                } else {
                    teachingTimeUpData.encode()
                }
                val palette = Palette("TeachingAidkitTimer2", 0, 0, data)
                val paletteList: ArrayList<Palette> = arrayListOf()
                paletteList.add(palette)
                // Stored before sending so local state matches what the room receives.
                teachingTimeData = teachingTimeUpData
                roomController.sendPalette(paletteList)
            }
        }
    }

    /**
     * Builds the view lazily, with management set for assistant or lecturer, and registers this
     * controller as its listener.
     */
    private fun getOrCreateView(): EoTeachingTimeView? {
        if (teachingTimeView == null) {
            teachingTimeView = EoTeachingTimeView(context, scaleX).apply {
                setPermissions(teachingTimeAllowed, limitStudentsCloseCourseWare)
            }
            teachingTimeView?.setManagement(
                roomIdentity == RoomIdentity.ASSISTANT || roomIdentity == RoomIdentity.LECTURER
            )
            teachingTimeView?.setOnTeachingTimeListener(this)
        }
        return teachingTimeView
    }

    override fun dismiss() {
        resetView()
    }

    fun initialize(
        ctx: Context, viewGroup: ViewGroup, classRoomParameter: IntArray,
        roomIdentity: RoomIdentity
    ) {
        this.context = ctx
        this.containerView = viewGroup
        classRoomWidth = classRoomParameter[0]
        classRoomHeight = classRoomParameter[1]
        // Example: a 1920 by 1080 room gives 1.5 for both factors.
        scaleX = classRoomWidth / 1280f
        scaleY = classRoomHeight / 720f
        this.roomIdentity = roomIdentity
        // Other identities leave both flags false.
        if (roomIdentity == RoomIdentity.ASSISTANT || roomIdentity == RoomIdentity.LECTURER) {
            teachingTimeAllowed = true
            managementRole = true
        }
    }

    fun updateTeachingTimeData(teachingTimeUpData: TeachingTimeUpData) {
        logger.info(teachingTimeUpData.toString())
        val view = getOrCreateView()
        view?.setStatus(teachingTimeUpData.getStatus())
        raiseZIndex(teachingTimeUpData.getZIndex())
        teachingTimeData = teachingTimeUpData
        // Status 0 clears the display, 1 runs, 2 stops and 3 finishes. Both 2 and 3 freeze the
        // timer at the sent currentTime.
        when (teachingTimeUpData.getStatus()) {
            0 -> {
                getOrCreateView()?.setCountDownTime(0)
            }
            1 -> {
                // Running seconds are now minus start minus exceed, e.g. 1100 - 1000 - 40 = 60. A
                // negative result, as with clock skew, is shown as 0.
                val currentTime = NetworkTime.getInstance().currentNetworkTime / 1000 -
                        teachingTimeUpData.getStartTime() - teachingTimeUpData.getExceedTime()
                logger.info(
                    "$currentTime  current = ${DateTimeUtil.second2time(currentTime.toInt())} = ${
                        DateTimeUtil.second2time(
                            teachingTimeUpData.getCurrentTime()
                        )
                    }"
                )
                val countDownTime = if (currentTime < 0) 0L else currentTime
                getOrCreateView()?.setCountDownTime(countDownTime)
                getOrCreateView()?.startTimer(countDownTime)
            }
            2 -> {
                logger.info("teachingTimeUpData.status = ${teachingTimeUpData.getCurrentTime().toLong()}")
                getOrCreateView()?.stopTimer()
                getOrCreateView()?.setCountDownTime(teachingTimeUpData.getCurrentTime().toLong())
            }
            3 -> {
                getOrCreateView()?.stopTimer()
                getOrCreateView()?.setCountDownTime(teachingTimeUpData.getCurrentTime().toLong())
            }
        }
        // With status 0, the view is created but not attached or moved.
        if (teachingTimeUpData.getStatus() != 0) {
            if (!viewAdded) {
                viewAdded = true
                // viewAdded keeps the view from being added twice.
                containerView.addView(getOrCreateView())
            }
            updateViewPosition(teachingTimeUpData.getLeft(), teachingTimeUpData.getTop())
        }
    }

    fun setLimitStudentsCloseCourseWare(limitStudentsCloseCourseWare: Boolean) {
        this.limitStudentsCloseCourseWare = limitStudentsCloseCourseWare
    }

    /**
     * Nulling the view means the next getOrCreateView builds a fresh, detached one.
     */
    fun resetView() {
        getOrCreateView()?.stopTimer()
        containerView.removeView(getOrCreateView())
        viewAdded = false
        zIndex = -1
        teachingTimeView = null
    }

    /**
     * Only an existing view is updated; a later view reads the stored flag on creation.
     */
    fun setPermissions(isPermissions: Boolean) {
        teachingTimeAllowed = isPermissions
        teachingTimeView?.setPermissions(isPermissions, limitStudentsCloseCourseWare)
    }

    fun stopTimer() {
        teachingTimeView?.release()
    }

    /**
     * isCloseNative decides whether the local view is removed along with the close.
     */
    override fun onCloseTeachingTimeView(isCloseNative: Boolean) {
        sendTeachingTimeData(-1, true, false, isCloseNative)
    }

    override fun onSendMoveLocation() {
        getOrCreateView()?.run {
            // Turns the view's pixel position back into reference units; for example, x 300 at
            // scale 1.5 gives 200.
            teachingTimeData.setLeft((pointF.x / (classRoomWidth / 1280f)).roundToInt())
            teachingTimeData.setTop((pointF.y / (classRoomHeight / 720f)).roundToInt())
            sendTeachingTimeData(-1, false, false, true)
        }
    }

    override fun onTeachingTimeStart() {
        sendTeachingTimeData(1, false, false, true)

    }

    override fun onTeachingTimeStop() {
        sendTeachingTimeData(2, false, false, true)
    }

    override fun onTeachingTimeContinue() {
        sendTeachingTimeData(1, false, true, true)

    }

    /**
     * Reset sends status 0, which sets the time back to zero.
     */
    override fun onTeachingTimeReset() {
        sendTeachingTimeData(0, false, false, true)
    }

    override fun onTeachingTimeFinished() {
        sendTeachingTimeData(3, false, false, true)
    }

    /**
     * Turns reference units into pixels, moves the top down 2 dp, animates the move and records
     * pointF for onSendMoveLocation to read back.
     */
    private fun moveViewWithParams(view: EoTeachingTimeView, left: Int, top: Int) {
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        val left = left * scaleX
        val top = top * scaleY + ScreenUtil.dip2Px(2)
        logger.info(
            "updateParams = ${layoutParams.width} " +
                    " height = ${layoutParams.height}  left = $left  top = $top"
        )
        EoViewMoveUtils.moveViewAnimator(
            view, left, top, left + layoutParams.width, top + layoutParams.height
        )
        view.pointF.x = left
        view.pointF.y = top
    }
}
