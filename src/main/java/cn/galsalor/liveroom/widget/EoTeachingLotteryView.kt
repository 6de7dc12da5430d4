/*
 * Shows a movable lottery panel for a live classroom: room students appear on a LoopView wheel,
 * and a rocker control triggers each draw. Picking a student type from the label's drop-down
 * assigns currentStudentType, whose setter relabels the panel and refills the wheel from the room
 * controller's member list. Dragging the title bar runs through an EoViewMoveHelper; when a drag
 * ends or the z-order changes, the host is asked to send the lottery state. Until
 * setPermissions(true) is called, the panel intercepts every touch, and all requests reach the
 * host only through the registered listener.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.galsalor.control.LiveRoomController
import cn.galsalor.control.liveRoomController
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.LotteryMember
import cn.galsalor.liveroom.widget.loopview.LoopView
import cn.galsalor.liveroom.widget.loopview.OnMemberStageClickListener
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

import com.galsalor.eoviewmovehelper.EoMoveHelper
import com.galsalor.eoviewmovehelper.EoSimpleViewMoveListener
import com.galsalor.eoviewmovehelper.EoViewMoveHelper
import com.galsalor.eoviewmovehelper.IMoveParameterListener

/**
 * The width and height become the panel's layout params, and widthScale scales only the delete
 * icon.
 */
class EoTeachingLotteryView(
    ctx: Context,
    width: Int,
    height: Int,
    widthScale: Float
) : FrameLayout(ctx), TeachingLotteryRockerView.OnTeachingLotteryRockerListener,
    View.OnClickListener, IMoveParameterListener, OnMemberStageClickListener {

    /**
     * Cleared in onDetachedFromWindow; callListener does nothing while this is null.
     */
    private var onEoTeachingLotteryListener: OnEoTeachingLotteryListener? = null

    /**
     * A value of 1 means all students; 0 means online students only.
     */
    var currentStudentType: Int = 0
        set(value) {
            field = value
            //默认查看的学生角色
            studentTypeText.text = if (value == 1) {
                context.resources.getString(R.string.all_student)
            } else {
                context.resources.getString(R.string.online_student)
            }
            // The wheel follows the type: the room's students of this type.
            liveRoomController { UpdateClassRoomMemberAction()(it) }
        }

    /**
     * reset sets this to 1, and resetLoopPosition hands it to the wheel as its starting position.
     */
    var currentPosition: Int = 0

    private val deleteIv: ImageView

    /**
     * Read by onInterceptTouchEvent, so it decides whether child views get touches at all.
     */
    private var permitted = false

    interface OnEoTeachingLotteryListener {
        fun onSendTeachingLotteryData()
        fun onSendTeachingLotteryData(
            uid1: Long,
            uid2: Long,
            uid3: Long,
            needAnimation: Boolean
        )

        /**
         * The rocker's onClick relies on the default, so a rocker tap always asks for the animated
         * draw.
         */
        fun onTeachingLotteryRock(needAnimation: Boolean = true)
        fun onCloseTeachingLottery()
    }

    val logger: Logger = LoggerFactory.getLogger(EoTeachingLotteryView::class.java)

    private val studentTypeText: TextView

    /**
     * Kept so the most recent duration from startLottery is also held by the rocker.
     */
    private var animatorDuration = 1000L

    private val loopView: LoopView

    /**
     * Replaced both by setTotalList and by every refill in UpdateClassRoomMemberAction, so
     * whichever runs last wins.
     */
    private var totalList: List<RoomMemberEntity> = emptyList()

    private val memberIv: ImageView
    private val studentTypeSelect: View
    private val studentTypeAll: TextView
    private val studentTypeOnline: TextView
    private val rockerView: TeachingLotteryRockerView

    private val emptyView: View

    private val emptyHint: TextView

    private val titleLayout: RelativeLayout

    private val titleText: TextView
    /**
     * Holds the panel's top-left after the last drag; it is written inside callListener, so it is
     * updated only while a listener is registered.
     */
    val pointF = PointF()

    private val tag = "EoTeachingLotteryView"

    override fun onAnimatorEnd() {

    }

    override fun onMemberStageClick(position: Int, uid: Long) {

    }

    /**
     * The rocker gets the new duration before the wheel spins, and the rocker is reset right after
     * the spin starts.
     */
    fun startLottery(animatorDuration: Long) {
        this.animatorDuration = animatorDuration
        rockerView.setAnimatorDuration(animatorDuration)
        spin()

        rockerView.reset()
    }

    /**
     * A null item list counts as empty. For example, if the only items have uid 0, the hint is
     * shown, and its text says no online students when the type is 0 and no students otherwise.
     */
    fun updateEmptyHint() {
        // Only members with a valid uid count as shown students
        val memberList = loopView.getItems()?.filter { it.uid != 0L }
        emptyView.visibility = if (memberList.isNullOrEmpty()) {
            emptyHint.text = if (currentStudentType == 0) {
                context.resources.getString(R.string.no_online_student_in_class)
            } else {
                context.resources.getString(R.string.no_student_in_class)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Hidden with INVISIBLE rather than GONE, so the close icon keeps its layout space; the same
     * flag switches touch interception off or on.
     */
    fun setPermissions(value: Boolean) {
        deleteIv.visibility = if (value) {
            VISIBLE
        } else {
            View.INVISIBLE
        }
        permitted = value
    }

    /**
     * For non-teachers the type label is GONE, so they cannot open the type drop-down.
     */
    fun setTeacher(isTeacher: Boolean) {
        loopView.setTeacher(isTeacher)
        if (isTeacher) {
            studentTypeText.visibility = VISIBLE
        } else {
            studentTypeText.visibility = View.GONE
        }
    }

    /**
     * 选择学生类型
     */
    private fun selectStudentType(i: Int) {
        // The drop-down closes first; the assignment then runs the setter, which relabels the
        // panel and refills the wheel.
        studentTypeSelect.visibility = View.GONE
        currentStudentType = i
    }

    /**
     * Helps every caller skip the callback when no listener is set.
     */
    private fun callListener(callback: (OnEoTeachingLotteryListener) -> Unit) {
        onEoTeachingLotteryListener?.let(callback)
    }

    /**
     * Both a finished drag and a z-order change ask the host to resend the lottery data.
     */
    private val eoViewMoveListener = object : EoSimpleViewMoveListener() {
        override fun onViewMoveEnd(
            viewMoveHelper: EoViewMoveHelper,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float
        ) {
            callListener {
                pointF.x = left
                pointF.y = top
                it.onSendTeachingLotteryData()
            }
        }

        override fun onViewZChange(viewMoveHelper: EoViewMoveHelper) {
            callListener {
                it.onSendTeachingLotteryData()
            }
        }
    }

    private val moveHelper: EoViewMoveHelper

    init {
        LayoutInflater.from(ctx).inflate(R.layout.cm_tool_teaching_lottery, this)
        deleteIv = findViewById(R.id.cm_tool_teaching_lottery_delete_iv)
        studentTypeText = findViewById(R.id.cm_tool_teaching_lottery_student_type)
        loopView = findViewById(R.id.cm_tool_teaching_lottery_loop_lv)
        memberIv = findViewById(R.id.cm_tool_lottery_member_iv)
        studentTypeSelect = findViewById(R.id.cm_tool_teaching_lottery_student_type_select)
        studentTypeAll = findViewById(R.id.cm_tool_teaching_lottery_student_type_all)
        studentTypeOnline = findViewById(R.id.cm_tool_teaching_lottery_student_type_online)
        rockerView = findViewById(R.id.cm_tool_lottery_tlr)
        emptyView = findViewById(R.id.cm_tool_lottery_empty)
        emptyHint = findViewById(R.id.cm_tool_lottery_empty_hint)
        titleLayout = findViewById(R.id.cm_tool_teaching_title_rl)
        titleText = findViewById(R.id.cm_tool_teaching_lottery_title)


        // The title bar is the drag handle, while the whole panel is the angle/scale target. The
        // panel cannot be moved off screen, angle scaling is off, and this view supplies the
        // gesture scale.
        moveHelper = EoMoveHelper(ctx)
            .setTopMargin(0f)
            .setMoveTargetView(titleLayout)
            .setAngleScaleTargetView(this)
            .setShiftOutScreen(false)
            .setAngleScale(false)
            .setMoveParameterListener(this)
            .setEoViewMoveListener(eoViewMoveListener)
            .build()


        deleteIv.setOnClickListener(this)
        memberIv.setOnClickListener(this)
        studentTypeText.setOnClickListener(this)
        studentTypeAll.setOnClickListener(this)
        studentTypeOnline.setOnClickListener(this)

        // Margin layout params sized from the constructor's width and height.
        layoutParams = ViewGroup.MarginLayoutParams(width, height)



        loopView.setDividerColor(Color.TRANSPARENT)

        loopView.setOnMemberStageClickListener(this)
        rockerView.setOnTeachingLotteryRockerListener(this)

        elevation = 2f

        // The full-size rectangle outline clips children to the panel's bounds, and elevation 2
        // lets the panel cast a shadow.
        clipToOutline = true
        outlineProvider = EoTeachingLotteryOutlineProvider()

        // The declared initial value does not run the setter, so this assignment is what first
        // fills in the student-type label and the wheel. It must come after studentTypeText and
        // loopView are looked up.
        currentStudentType = 0

        // Posted to the view's message queue, so the delete icon's scale is applied after the
        // current init work finishes.
        post {
            deleteIv.scaleX = widthScale
            deleteIv.scaleY = widthScale
        }

    }

    fun spin() {
        loopView.setFling(true)
        loopView.startScroll()
    }

    /**
     * Puts the wheel back on position 1 and refreshes the empty hint against the current items.
     */
    fun reset() {
        currentPosition = 1
        updateEmptyHint()
        resetLoopPosition()
    }

    fun setTotalList(showName: List<RoomMemberEntity>) {
        this.totalList = showName
    }

    fun setLoopList(map: List<LotteryMember>) {
        loopView.setItems(map)
    }

    fun resetRocker() {
        rockerView.reset()
    }

    /**
     * The type label toggles the drop-down. Choosing all or online sets the type and restores the
     * rocker. Tapping the member icon does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_tool_teaching_lottery_delete_iv -> {
                callListener { it.onCloseTeachingLottery() }
            }
            R.id.cm_tool_lottery_member_iv -> {
            }
            R.id.cm_tool_teaching_lottery_student_type -> {
                studentTypeSelect.visibility = if (studentTypeSelect.visibility == VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            R.id.cm_tool_teaching_lottery_student_type_all -> {
                selectStudentType(1)
                rockerView.restore()
            }
            R.id.cm_tool_teaching_lottery_student_type_online -> {
                selectStudentType(0)
                rockerView.restore()

            }
        }
    }

    override fun getGestureScale(): Float {
        return ClassRoomActivity.getGestureScale()
    }

    /**
     * Dropping the listener first means later move or rocker callbacks reach no host; the children
     * are removed before the superclass detach runs.
     */
    override fun onDetachedFromWindow() {
        onEoTeachingLotteryListener = null

        removeAllViews()

        super.onDetachedFromWindow()
    }

    /**
     * Returns true when not permitted, so every touch stops at this panel and no child view
     * receives it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) =
        !permitted

    /**
     * Rocker tap: the host decides whether and how to draw, using the default animated request.
     */
    override fun onClick() {
        callListener {
            it.onTeachingLotteryRock()
        }
    }

    fun setOnEoTeachingLotteryListener(onEoTeachingLotteryListener: OnEoTeachingLotteryListener) {
        this.onEoTeachingLotteryListener = onEoTeachingLotteryListener
    }

    /**
     * Moves the wheel to currentPosition, which reset sets to 1.
     */
    fun resetLoopPosition() {
        loopView.setCurrentPositionInit(currentPosition)
    }

    /**
     * Frees the move helper. Detaching from the window does not call this, so the host must call
     * it itself.
     */
    fun release() {
        moveHelper.release()
    }

    /**
     * Refreshes the loop list with the room's students matching the current student type
     */
    private inner class UpdateClassRoomMemberAction : (LiveRoomController) -> Unit {

        /**
         * Example: an online student is kept for type 0 and type 1, an offline student only for
         * type 1, and a member whose identity is not STUDENT is kept for neither. Each kept member
         * becomes a LotteryMember with its uid, title name and on-stage flag.
         */
        override fun invoke(it: LiveRoomController) {
            totalList = it.getRoomMembers()
            loopView.setItems(
                totalList.filter { room ->
                    if (currentStudentType == 0) {
                        room.isOnline && room.identity == RoomIdentity.STUDENT.value.toInt()
                    } else {
                        room.identity == RoomIdentity.STUDENT.value.toInt()
                    }
                }.map { member ->
                    LotteryMember(
                        member.memberUid,
                        member.titleName,
                        member.isOnStage
                    )
                })
        }
    }

    /**
     * Supplies a full-size rectangle for outline clipping, with no rounded corners.
     */
    private class EoTeachingLotteryOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRect(0, 0, view.width, view.height)
        }
    }
}
