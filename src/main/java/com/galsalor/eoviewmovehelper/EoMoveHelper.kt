package com.galsalor.eoviewmovehelper

import android.content.Context
import android.view.View

/**
 * 构建 [EoViewMoveHelper]：拖动哪个视图、移动（缩放）哪个视图、上边距、能否移出屏幕、回调
 */
class EoMoveHelper(context: Context) {
    private var topMargin = 0f
    private var moveTargetView: View? = null
    private var angleScaleTargetView: View? = null
    private var shiftOutScreen = true
    private var angleScale = true
    private var moveParameterListener: IMoveParameterListener? = null
    private var viewMoveListener: EoSimpleViewMoveListener? = null

    /** The least top the moved view keeps in its parent. */
    fun setTopMargin(topMargin: Float) = apply { this.topMargin = topMargin }

    /** The view the finger drags. */
    fun setMoveTargetView(view: View) = apply { moveTargetView = view }

    /** The view that moves (and would turn and scale). */
    fun setAngleScaleTargetView(view: View) = apply { angleScaleTargetView = view }

    /** Whether the view may be dragged out of its parent. */
    fun setShiftOutScreen(shiftOutScreen: Boolean) = apply { this.shiftOutScreen = shiftOutScreen }

    /** Whether turning and scaling gestures apply (they are not handled here: only false is used). */
    fun setAngleScale(angleScale: Boolean) = apply { this.angleScale = angleScale }

    fun setMoveParameterListener(listener: IMoveParameterListener) = apply { moveParameterListener = listener }

    fun setEoViewMoveListener(listener: EoSimpleViewMoveListener) = apply { viewMoveListener = listener }

    fun build(): EoViewMoveHelper {
        val target = angleScaleTargetView ?: moveTargetView!!
        return EoViewMoveHelper(moveTargetView ?: target, target, topMargin, shiftOutScreen, moveParameterListener, viewMoveListener)
    }
}
