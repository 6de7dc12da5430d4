package cn.galsalor.liveroom.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 相对锚点显示的弹窗
 */
open class RelativePopupWindow : PopupWindow {

    constructor() : super()

    constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height)

    /**
     * Shows the window by the anchor. vertPos: 0 centred on it, 1 above, 2 below, 3 top edges
     * aligned, 4 bottom edges aligned; horizPos: 0 centred, 1 to its left, 2 to its right, 3 left
     * edges aligned, 4 right edges aligned; then moved by x and y.
     */
    fun showOnAnchor(anchor: View, vertPos: Int, horizPos: Int, x: Int, y: Int) {
        contentView.measure(measureSpec(width), measureSpec(height))
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val location = IntArray(2).also { anchor.getLocationInWindow(it) }
        val left = location[0] + x + when (horizPos) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        }
        val top = location[1] + y + when (vertPos) {
            1 -> -h
            2 -> anchor.height
            3 -> 0
            4 -> anchor.height - h
            else -> (anchor.height - h) / 2
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, left, top)
    }

    /**
     * For a window whose content view draws its own look: a transparent background behind it, which
     * the popup also needs to hear touches outside it.
     */
    fun setupContentView(view: View) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the window width by height, its top left offsetX, offsetY from the anchor's top left
     * in the anchor's window.
     */
    open fun showAt(anchorView: View, offsetX: Int, offsetY: Int, width: Int, height: Int) {
        val location = IntArray(2).also { anchorView.getLocationInWindow(it) }
        this.width = width
        this.height = height
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + offsetX, location[1] + offsetY)
    }

    /**
     * The same as [showOnAnchor], under the name the room's windows are shown by.
     */
    fun showAtAnchorView(anchor: View, vertPos: Int, horizPos: Int, x: Int, y: Int) = showOnAnchor(anchor, vertPos, horizPos, x, y)

    private fun measureSpec(size: Int): Int =
        if (size < 0) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
