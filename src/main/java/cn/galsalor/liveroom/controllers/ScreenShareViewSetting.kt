package cn.galsalor.liveroom.controllers

/**
 * 共享屏幕的描述到了之后，按描述排好共享视图
 */
interface ScreenShareViewSetting {
    /**
     * @param isOneByOne 一比一显示（屏幕原尺寸），否则缩放到教室里放下
     */
    fun initScreenShareParameter(isOneByOne: Boolean)
}
