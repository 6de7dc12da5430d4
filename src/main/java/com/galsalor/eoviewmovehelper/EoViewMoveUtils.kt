package com.galsalor.eoviewmovehelper

import android.view.View

/**
 * 把视图移到给定位置
 */
object EoViewMoveUtils {
    private const val DURATION = 200L

    /**
     * Moves the view so that its left top corner is at (left, top) of its parent; right and bottom
     * give the size it keeps there.
     */
    @JvmStatic
    fun moveViewAnimator(view: View, left: Float, top: Float, right: Float, bottom: Float) {
        view.animate().cancel()
        view.pivotX = (right - left) / 2
        view.pivotY = (bottom - top) / 2
        view.animate().x(left).y(top).setDuration(DURATION).start()
    }
}
