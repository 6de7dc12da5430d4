package com.galsalor.eoviewmovehelper

/**
 * 移动时要用的参数：教室的缩放，手指移动的距离除以它才是视图在教室里移动的距离
 */
interface IMoveParameterListener {
    fun getGestureScale(): Float
}
