/*
 * Holds a screen controller's container and context; subclasses override the reset and clearAll
 * hooks, which do nothing by default.
 */
package app.base

import android.content.Context
import android.view.ViewGroup

/**
 * 教室内的屏幕类控制器：在自己的容器里放视图，reset 时收起
 */
abstract class BaseScreenController {
    var container: ViewGroup? = null
    lateinit var context: Context

    open fun reset() {}

    /**
     * 丢掉留着的视图和数据
     */
    open fun clearAll() {}
}
