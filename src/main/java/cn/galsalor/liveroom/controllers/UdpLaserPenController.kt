/*
 * Draws a remote laser pointer as an ImageView inside the classroom container. initialize must
 * come first, because the lazy view reads the context, container and scale when first touched.
 * setLaserPenData places the marker at each point in turn on the main thread, then hides it after
 * one second unless a newer call cancels that job first. removeLaserPen cancels the job and
 * detaches the view.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import cn.galsalor.liveroom.R
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.PointData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**激光笔视图：只需要移动位置，设置坐标，设置激光笔坐标，设置激光笔隐藏。
 * */
class UdpLaserPenController : BaseController() {

    private var roomParameter: IntArray? = null
    private var classRoomScale = 0f
    private val tag = "UdpLaserPenController"
    private var roomWidth: Int = 0
    private var roomHeight: Int = 0
    private var job: Job? = null
    /**
     * Built on first access and added hidden to the container. Its side is 32 times the scale, so
     * a scale of 1.5 gives 48 px.
     */
    private val laserPenView by lazy {
        ImageView(context).apply {
            tag = this@UdpLaserPenController.tag
            setImageResource(R.drawable.cur_r)
            val size = (classRoomScale * 32).toInt()
            layoutParams = FrameLayout.LayoutParams(size, size).apply {
                leftMargin = 0
                topMargin = 0
            }
            visibility = View.GONE
            containerView?.addView(this)
        }
    }

    private fun moveLaserPen(pointData: PointData) {
        laserPenView.visibility = View.VISIBLE
        val layoutParams = laserPenView.layoutParams as FrameLayout.LayoutParams
        val size = (classRoomScale * 32).toInt()
        // Point coordinates are fractions of the room size. For example, 0.5 of 1280 is 640, and
        // the marker is centred by subtracting half its size.
        val left: Int = (roomWidth * pointData.x).toInt()
        val top = (roomHeight * pointData.y).toInt()
        layoutParams.leftMargin = left - size / 2
        layoutParams.topMargin = top - size / 2
        laserPenView.layoutParams = layoutParams
    }

    fun setLaserPenVisibility(visibility: Int) {
        (laserPenView.layoutParams as FrameLayout.LayoutParams).run {
            // Both margins at 0 means the marker has not been placed yet, so it stays hidden
            // whatever is asked.
            laserPenView.visibility = if (leftMargin == 0 && topMargin == 0) View.GONE else visibility
        }
    }

    fun initialize(
        ctx: Context,
        viewGroup: ViewGroup,
        classRoomParameter: IntArray,
        classRoomScale: Float
    ) {
        this.context = ctx
        this.containerView = viewGroup
        this.roomParameter = classRoomParameter
        this.classRoomScale = classRoomScale
        roomWidth = classRoomParameter[0]
        roomHeight = classRoomParameter[1]
    }

    fun setLaserPenData(laserPenData: LaserPenData) {
        // Cancelling the previous job stops its pending one-second hide from blanking the new
        // points.
        job?.cancel()
        job = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                laserPenData.points.forEach {
                    moveLaserPen(it)
                }
            }
            delay(1000)
            withContext(Dispatchers.Main) {
                laserPenView.visibility = View.GONE
            }
        }
    }

    fun removeLaserPen() {
        job?.cancel()
        job = null
        containerView?.removeView(laserPenView)
    }
}
