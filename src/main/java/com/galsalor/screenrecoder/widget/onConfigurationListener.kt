package com.galsalor.screenrecoder.widget

import android.content.res.Configuration

/**
 * 屏幕方向变化监听
 */
interface onConfigurationListener {
    fun configuration(newConfig: Configuration?)
}
