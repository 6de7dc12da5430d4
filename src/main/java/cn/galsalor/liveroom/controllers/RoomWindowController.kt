/*
 * Hosts floating windows inside a container view: document windows built from a parsed
 * description, and contact feedback windows, each tracked by file id so they can be removed later.
 * initParameter must run first, because it stores the classroom size, derives scale factors
 * against a 1280x720 base and reads the ids handed to each document window. The controller is
 * itself a (String) -> Unit and is passed to every window it creates, so a window closes itself by
 * calling invoke with its file id.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleCoroutineScope
import cn.galsalor.common.util.StringUtil
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import cn.galsalor.liveroom.widget.ContactFeedbackWindow
import cn.galsalor.liveroom.widget.EdvWidget
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory

class RoomWindowController(ctx: Context, container: ViewGroup) : BaseController(),
    (String) -> Unit {
    private val logger: Logger = LoggerFactory.getLogger(RoomWindowController::class.java)
    private val windowsById = HashMap<String, View>()
    private var userId: Long = 0
    private var courseId: Long = 0
    private var sid: Long = 0
    private var cid: Long = 0
    private lateinit var classRoomParameter: IntArray
    private var heightScale = 0f
    private var widthScale = 0f

    init {
        context = ctx
        containerView = container
    }

    override fun invoke(fileId: String) {
        removeWindow(fileId)
    }

    fun removeWindow(fileId: String) {
        val contactFeedbackWindow = windowsById[fileId]
        // An unknown id does nothing, and the view is removed from the container and from the map
        // together so the two stay in step.
        if (null != contactFeedbackWindow) {
            containerView.removeView(contactFeedbackWindow)
            windowsById.remove(fileId)
        }
    }

    /**
     * The size is read as "W×H[,minW×minH]", where x, × or * separate the numbers, and each number
     * is scaled by the factors from initParameter. With a 1920x1080 classroom (both scales 1.5),
     * "800x600,400*300" gives 1200, 900, 600, 450. An empty size or any parse error, such as a
     * non-number or a missing height, falls back to 600x400 and 300x200 before scaling.
     */
    private fun parseWindowSize(eoEdu: WidgetStudentAnswer.EOEdu): IntArray {
        var width = 0
        var height = 0
        var miniWidth = 0
        var miniHeight = 0
        try {
            val size = eoEdu.size
            if (!StringUtil.isEmpty(size)) {
                val sizes = size.split(",")
                for (i in sizes.indices) {
                    val tempSize = sizes[i]
                    if (i == 0) {
                        val widthHeight = tempSize.split("x|×|\\*".toRegex())
                        width = (widthHeight[0].toInt() * widthScale).toInt()
                        height = (widthHeight[1].toInt() * heightScale).toInt()
                    } else if (i == 1) {
                        val miniWidthHeight = tempSize.split("x|×|\\*".toRegex())
                        miniWidth = (miniWidthHeight[0].toInt() * widthScale).toInt()
                        miniHeight = (miniWidthHeight[1].toInt() * heightScale).toInt()
                    }
                }
            } else {
                width = (600 * widthScale).toInt()
                height = (400 * heightScale).toInt()
                miniWidth = (300 * widthScale).toInt()
                miniHeight = (200 * heightScale).toInt()
            }
        } catch (e: Exception) {
            width = (600 * widthScale).toInt()
            height = (400 * heightScale).toInt()
            miniWidth = (300 * widthScale).toInt()
            miniHeight = (200 * heightScale).toInt()
        }
        // A missing minimum falls back to the scaled default, and the main size is never smaller
        // than the minimum: "100x50" at scale 1.5 gives 150x75, which is raised to the 450x300
        // minimum.
        if (miniWidth == 0) {
            miniWidth = (300 * widthScale).toInt()
        }
        if (miniHeight == 0) {
            miniHeight = (200 * heightScale).toInt()
        }
        if (width == 0 || width < miniWidth) {
            width = miniWidth
        }
        if (height == 0 || height < miniHeight) {
            height = miniHeight
        }
        return intArrayOf(width, height, miniWidth, miniHeight)
    }

    fun addEdvWindow(fileId: String, fileName: String, fileContent: String) {
        if (windowsById.containsKey(fileId)) {
            logger.debug { "addEdvWindow-> HasBeenOpened" }
            return
        }
        logger.debug { "addEdvWindow-> fileId = $fileId fileName = $fileName fileContent = $fileContent" }
        showOrHideJiala()
        placeEdvWindow(fileId, fileName, fileContent)
    }

    private fun placeEdvWindow(fileId: String, fileName: String, fileContent: String) {
        var x: Int
        var y: Int
        val eoEdu = WidgetStudentAnswer.EOEdu()
        eoEdu.parse(fileContent)
        val sizes =
            parseWindowSize(eoEdu) // 0 is the width, 1 the height, 2 the minimum width, 3 the minimum height
        // Centres the window in the classroom area: with a 1920-wide classroom and a 1200-wide
        // window, x = 960 - 600 = 360.
        x = (classRoomParameter[0] / 2F - sizes[0] / 2F).toInt()
        y = (classRoomParameter[1] / 2F - sizes[1] / 2F).toInt()
        val v = EdvWidget(
            context, fileId, fileName, eoEdu, this, sizes[2], sizes[3]
        )
        val pams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The MATCH_PARENT size given above is replaced by the parsed width and height, and the
        // margins place the window.
        pams.leftMargin = x
        pams.topMargin = y
        pams.width = sizes[0]
        pams.height = sizes[1]
        v.layoutParams = pams
        // The window is registered before it is added, so a repeated addEdvWindow for this id
        // returns early, and the ids are set only once the widget is in the container.
        windowsById[fileId] = v
        containerView.addView(v)
        v.setIds(sid, courseId, cid, userId)
    }

    private fun showOrHideJiala() {
        // Only a GONE container is made visible; any other state is left as it is.
        if (containerView.visibility == View.GONE) {
            containerView.visibility = View.VISIBLE
        }
    }

    fun initParameter(classRoomParameter: IntArray) {
        this.classRoomParameter = classRoomParameter
        // Before this runs both scales are 0 and classRoomParameter is uninitialised, so
        // placeEdvWindow would throw.
        widthScale = classRoomParameter[0] / 1280f
        heightScale = classRoomParameter[1] / 720f
        RoomBasicCompat.useCompat {
            sid = it.getClassInfo()?.sid ?: 0
            courseId = it.getClassInfo()?.courseId ?: 0
            cid = it.getClassInfo()?.cid ?: 0
            userId = it.getLoginId()
        }
    }

    fun addContactFeedbackWindow(
        lifecycleScope: LifecycleCoroutineScope,
        bizId: Byte,
        fileId: Int,
        roomUid: Long,
        PaperId: Long,
        stuUid: Long
    ) {
        logger.debug { "addContactFeedbackWindow-> fileId = $fileId " }
        showOrHideJiala()
        val contactFeedbackWindow = ContactFeedbackWindow(
            context, lifecycleScope, bizId, fileId, roomUid, PaperId, stuUid, this
        )
        containerView.addView(contactFeedbackWindow)
        // 设置回答框位置居中
        containerView.post {
            val pams = contactFeedbackWindow.layoutParams as FrameLayout.LayoutParams
            pams.height = ContactFeedbackWindow.windowHeight
            pams.width = ContactFeedbackWindow.windowWidth
            pams.topMargin = (containerView.height - ContactFeedbackWindow.windowHeight) / 2
            pams.leftMargin = (containerView.width - ContactFeedbackWindow.windowWidth) / 2
            contactFeedbackWindow.layoutParams = pams
        }
        // Stored under the string form of the numeric id in the same map as document windows, so
        // removeWindow and invoke work for both kinds.
        windowsById[fileId.toString()] = contactFeedbackWindow
    }
}
