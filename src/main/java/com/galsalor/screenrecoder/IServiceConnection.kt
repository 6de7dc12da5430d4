package com.galsalor.screenrecoder

import android.content.ComponentName

/**
 * 录屏服务连接状态
 */
interface IServiceConnection {
    fun onServiceConnected(name: ComponentName?)
    fun onServiceDisconnected(name: ComponentName?)
}
