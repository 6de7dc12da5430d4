/*
 * Base for in-room tools; context and containerView must be assigned before use, and dismiss and
 * release default to doing nothing.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.view.ViewGroup

/**
 * 教室内工具控制器：在教室的容器里放自己的视图
 */
abstract class BaseController {
    lateinit var context: Context
    lateinit var containerView: ViewGroup

    /**
     * 收起自己的视图
     */
    open fun dismiss() {}

    /**
     * 离开教室时释放自己持有的东西
     */
    open fun release() {}
}
