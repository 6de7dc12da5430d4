/*
 * Drives a draggable teaching-timer view in a live room. Incoming TeachingTimeUpData passes
 * through updateTimeData, which sets the timer's status, stacking order and position. The view's
 * listener callbacks send start, pause, continue, finish, reset and position changes back through
 * RoomBasicCompat. The view is built lazily by getTimeView from scale, canMove, hasDocument and
 * identity as they stand at that moment. timeData is shared state: each incoming update replaces
 * it and each outgoing send carries it. removeTimeView clears the view and its state so that the
 * next update builds a new one.
 */
package app.base

import app.live.room.data.entity.TeachingTimeUpData
import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoTeachingTimeView
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.RoomIdentity
import kotlin.math.roundToInt

/**
 * 教学计时业务控制器
 */
class TeachingTimeController : BaseScreenController(), EoTeachingTimeView.OnTeachingTimeListener {

    private var timeView: EoTeachingTimeView? = null
    private var viewAdded = false
    //判断是否有文档
    var documentShown = false
    var hasDocument = false
    var canMove = false
    var scale: Float = 0f
    var ratio: Float = 0f

    var identity: RoomIdentity? = null

    private val logger = LoggerFactory.getLogger(TeachingTimeController::class.java)
    var designWidth = 0
    var designHeight = 0

    private var timeData = TeachingTimeUpData()
    private var zOrder = -1


    /**
     * Converts the view's pixel position into a 1280x720 reference space before sending. For
     * example, with designWidth 1920 and x 960, 960 / 1.5 gives 640, and with designHeight 1080
     * and y 540, 540 / 1.5 gives 360.
     */
    override fun onSendMoveLocation() {
        val timeView = getTimeView() ?: return
        val location = timeView.getPointF()
        timeData.x = (location.x / (designWidth / 1280f)).roundToInt()
        timeData.y = (location.y / (designHeight / 720f)).roundToInt()
        sendTeachingTimeData()
    }

    /**
     * Resets zOrder to -1 so that the next update with any zOrder of 0 or more raises the new
     * view's z. Nulling timeView makes getTimeView build a fresh view with the current settings.
     */
    fun removeTimeView() {
        getTimeView()?.timer?.stop()
        container.removeView(getTimeView())
        viewAdded = false
        zOrder = -1
        timeView = null
    }

    /**
     * @param status 0=初始化，1=开始，2=暂停，3=结束
     *@param isContinue 是否是继续
     */
    private fun sendTeachingTimeData(
            status: Int = -1,
            isDrag: Boolean = false,
            isContinue: Boolean = false,
            sendDragDocumentWarn: Boolean = true
    ) {
        // A drag while a document exists but is not shown only shows a toast and sends nothing.
        if (isDrag && !documentShown && hasDocument) {
            ToastUtils.show(mContext.getString(R.string.document_close_warn))
            return
        }
        RoomBasicCompat.instance.execute { room ->
            room.sendTeachingTime(
                    timeData,
                    status,
                    isContinue,
                    isDrag,
                    sendDragDocumentWarn
            )
        }
    }


    /**
     * canMove, hasDocument and scale are read only when the view is created, so later changes to
     * them take effect only after removeTimeView. Management controls are enabled for ASSISTANT or
     * LECTURER only.
     */
    private fun getTimeView(): EoTeachingTimeView? {
        if (timeView == null) {
            timeView = EoTeachingTimeView(mContext, scale)
            timeView!!.setup(canMove, hasDocument)
            timeView?.apply {
                setManagement(identity == RoomIdentity.ASSISTANT || identity == RoomIdentity.LECTURER)
                setOnTeachingTimeListener(this@TeachingTimeController)
            }
        }
        return timeView

    }

    override fun onTeachingTimeStart() {
        sendTeachingTimeData(status = 1)

    }

    override fun onTeachingTimeStop() {
        sendTeachingTimeData(status = 2)
    }

    override fun onTeachingTimeContinue() {
        sendTeachingTimeData(status = 1, isContinue = true)
    }

    override fun onTeachingTimeFinished() {
        sendTeachingTimeData(status = 3)
    }

    override fun onTeachingTimeReset() {
        sendTeachingTimeData(status = 0)
    }

    override fun onCloseTeachingTimeView(isFinish: Boolean) {
        sendTeachingTimeData(isDrag = true, sendDragDocumentWarn = isFinish)
    }

    fun updateTimeData(data: TeachingTimeUpData) {
        logger.info(data.toString())
        getTimeView()?.setStatus(data.status)
        // zOrder only ever rises, so an update carrying a lower or equal zOrder keeps the current
        // stacking.
        if (zOrder < data.zOrder) {
            zOrder = data.zOrder
            getTimeView()?.z = zOrder.toFloat()
            container.requestLayout()

        }
        timeData = data
        when (data.status) {
            //复位
            0 -> {
                getTimeView()?.setCountDownTime(0)
            }
            //开始计时
            1 -> {
                val networkTime = NetworkTime.getInstance()
                val downTime = networkTime.getCurrentNetworkTime() / 1000;
                // Counts seconds since the server-side start, less the delay. For example, with
                // network time 1000 s, startTime 940 and delay 10, the result is 50.
                var currentCountDownTime = downTime - data.startTime - data.delay

                logger.info(
                        "${currentCountDownTime} " +
                                " current = ${DateTimeUtil.second2time(currentCountDownTime.toInt())} = ${DateTimeUtil.second2time(
                                        data.countDownTime
                                )}"
                )
                // Local clock skew can make the value negative, so it is clamped to 0.
                currentCountDownTime = if (currentCountDownTime < 0) {
                    0
                } else {
                    currentCountDownTime
                }
                getTimeView()?.setCountDownTime(currentCountDownTime)
                getTimeView()?.startCountDown(currentCountDownTime)

            }

            //暂停计时
            2 -> {
                logger.info("teachingTimeUpData.status = ${data.countDownTime.toLong()}")
                getTimeView()?.timer?.stop()
                getTimeView()?.setCountDownTime(data.countDownTime.toLong())
            }
            //结束计时
            3 -> {
                getTimeView()?.timer?.stop()
                getTimeView()?.setCountDownTime(data.countDownTime.toLong())
            }
        }

        // A reset (status 0) only zeroes the display and never adds the view. Any other status
        // adds the view to the container once and then repositions it.
        if (data.status != 0) {
            if (!viewAdded) {
                viewAdded = true
                container.addView(getTimeView())
                val x = data.x
                val y = data.y
                // Posting defers positioning until the view is attached and laid out.
                getTimeView()?.post(TeachingTimeViewPositionTask(getTimeView()!!, this, x, y))
            } else {
                val x = data.x
                val y = data.y
                getTimeView()?.post(TeachingTimeViewPositionTask(getTimeView()!!, this, x, y))
            }
        }

    }

}
