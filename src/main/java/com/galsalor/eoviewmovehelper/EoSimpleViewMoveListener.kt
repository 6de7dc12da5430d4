package com.galsalor.eoviewmovehelper

/**
 * 视图移动的回调，默认什么都不做，只覆盖需要的
 */
open class EoSimpleViewMoveListener {

    /** The drag ended with the view at left, top, right, bottom of its parent. */
    open fun onViewMoveEnd(viewMoveHelper: EoViewMoveHelper, left: Float, top: Float, right: Float, bottom: Float) {
    }

    /** The view was brought above its siblings. */
    open fun onViewZChange(viewMoveHelper: EoViewMoveHelper) {
    }
}
