/*
 * Turns touch events on the handle into moves of the target view, keeping the last raw finger
 * position between events. The constructor installs the touch listener at once, and release
 * removes it.
 */
package com.galsalor.eoviewmovehelper

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * 拖动 handle 移动 target：手指移动的距离除以教室的缩放；不能移出屏幕时夹在父视图内、上边距以下。
 * 按下时 target 不在最上层就提到最上层（onViewZChange），松手时告诉监听者新的位置（onViewMoveEnd）。
 */
@SuppressLint("ClickableViewAccessibility")
class EoViewMoveHelper internal constructor(
    private val handle: View,
    private val target: View,
    private val topMargin: Float,
    private val shiftOutScreen: Boolean,
    private val parameterListener: IMoveParameterListener?,
    private val moveListener: EoSimpleViewMoveListener?
) {
    private var lastX = 0f
    private var lastY = 0f

    init {
        handle.setOnTouchListener { _, event -> onTouch(event) }
    }

    private fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
                val parent = target.parent as? ViewGroup
                if (parent != null && parent.indexOfChild(target) != parent.childCount - 1) {
                    target.bringToFront()
                    moveListener?.onViewZChange(this)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen movement is divided by the gesture scale: a 60 px finger move at
                // scale 2 shifts the target 30 px. A missing, zero or negative scale counts as 1.
                val scale = parameterListener?.getGestureScale()?.takeIf { it > 0f } ?: 1f
                moveTo(target.x + (event.rawX - lastX) / scale, target.y + (event.rawY - lastY) / scale)
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveListener?.onViewMoveEnd(this, target.x, target.y, target.x + target.width, target.y + target.height)
            }
        }
        // Every event is consumed, ACTION_DOWN included, so the following move and up events keep
        // arriving at this listener.
        return true
    }

    private fun moveTo(x: Float, y: Float) {
        val parent = target.parent as? View
        if (shiftOutScreen || parent == null) {
            target.x = x
            target.y = y
        } else {
            // With a parent 1000 wide and a target 300 wide, x stays between 0 and 700, and a
            // target wider than its parent is pinned at 0. y runs from topMargin to the parent
            // height minus the target height, but never below topMargin.
            target.x = x.coerceIn(0f, (parent.width - target.width).coerceAtLeast(0).toFloat())
            target.y = y.coerceIn(topMargin, (parent.height - target.height).toFloat().coerceAtLeast(topMargin))
        }
    }

    /** The handle no longer drags. */
    fun release() {
        handle.setOnTouchListener(null)
    }
}
