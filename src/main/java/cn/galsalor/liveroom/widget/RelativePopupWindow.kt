package cn.galsalor.liveroom.widget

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

    private fun measureSpec(size: Int): Int =
        if (size < 0) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        else View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
