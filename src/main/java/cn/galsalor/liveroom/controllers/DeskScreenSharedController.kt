/*
 * Sends screen-share orders as a 24-byte little-endian payload wrapped in an "ss" Palette through
 * the live-room controller, and tears down the shared-screen area. reset goes through
 * resetSharedView, which may send a fixed order and ask the controller to stop desk sharing before
 * it hides and empties the container. Callers set the two pending flags before reset runs.
 */
package cn.galsalor.liveroom.controllers

import android.view.View
import app.base.BaseScreenController
import app.share.order.ScreenShareOrderData
import cn.galsalor.control.liveRoomController
import cn.galsalor.liveroom.widget.shared.SharedView
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.Palette
import java.nio.ByteBuffer
import java.nio.ByteOrder

class DeskScreenSharedController : BaseScreenController() {

    var sharedView: SharedView? = null

    var realResetPending: Boolean = false
    var screenShareOrderPending: Boolean = false

    fun sendShareOrder(value: ScreenShareOrderData) {
        // 24 bytes: four 4-byte ints plus one 8-byte long, written in the field order given in the
        // trailing comment.
        val buffer = ByteBuffer.allocate(4 * 4 + 8) // int int long int int
        // The receiver has to read the same field order and the same byte order.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(value.orderType)
        buffer.putInt(value.orderFlag)
        buffer.putLong(value.sourceId)
        buffer.putInt(value.firstValue)
        buffer.putInt(value.secondValue)
        val palettes = arrayListOf(
                Palette("ss", value.sourceId, 0, buffer.array())
        )
        liveRoomController { controller ->
            controller.sendPalette(palettes)
        }
    }

    override fun reset() {
        resetSharedView()
    }

    fun resetSharedView() {
        // Sends order type 2 with every other field and the source id zeroed.
        if (screenShareOrderPending) {
            val buffer = ByteBuffer.allocate(4 * 4 + 8) // int int long int int
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            buffer.putInt(2)
            buffer.putInt(0)
            buffer.putLong(0)
            buffer.putInt(0)
            buffer.putInt(0)
            val palettes = arrayListOf(
                    Palette("ss", 0L, 0, buffer.array())
            )
            liveRoomController { controller ->
                controller.sendPalette(palettes)
            }
        }
        // Stops desk screen share on the controller only when a real reset was requested.
        if (realResetPending) {
            liveRoomController { controller ->
                controller.stopDeskScreenShare()
            }
        }
        // realResetPending is cleared only when container is non-null, and screenShareOrderPending
        // is never cleared here, so each later reset sends the order again while that flag stays
        // true.
        container?.apply {
            realResetPending = false
            visibility = View.GONE
            removeAllViews()
        }
    }

    companion object {
        private val logger = LoggerFactory.getLogger(DeskScreenSharedController::class.java)
    }
}
