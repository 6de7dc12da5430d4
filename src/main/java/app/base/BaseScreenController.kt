package app.base

import android.view.ViewGroup

/**
 * 教室内的屏幕类控制器：在自己的容器里放视图，reset 时收起
 */
abstract class BaseScreenController {
    var container: ViewGroup? = null

    open fun reset() {}
}
