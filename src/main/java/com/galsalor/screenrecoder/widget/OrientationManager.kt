package com.galsalor.screenrecoder.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory

object OrientationManager {

    val logger: Logger = LoggerFactory.getLogger(OrientationManager::class.java)

    var listeners: MutableList<onConfigurationListener> = mutableListOf()

    const val TAG = "OrientationManager"

    const val ACTION_ORIENTATION = "com.galsalor.screenrecoder.OrientationManager.orientation"

    fun onConfigurationChanged(context: Context, newConfig: Configuration?) {

        val action = Intent(ACTION_ORIENTATION)
        action.putExtra("newConfig", newConfig)

        context.sendBroadcast(action)
    }


    /**
     * 注册方向变化广播接收器
     */
    fun regiseterReceiver(context: Context) {
        val filter = IntentFilter()
        filter.addAction(ACTION_ORIENTATION)
        context.registerReceiver(receiver, filter)
    }

    /**
     * unregister
     */
    fun unregiseterReceiver(context: Context) {
        context.unregisterReceiver(receiver)
    }


    /**
     * 接收方向变化广播并通知所有监听者
     */
    class OrientationBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == ACTION_ORIENTATION) {
                val newConfig =
                    intent?.getParcelableExtra<Configuration>("newConfig")
                logger.info("orientation = " + newConfig?.orientation)
                listeners.map {
                    it.configuration(newConfig)
                }
            }

        }
    }

    private val receiver = OrientationBroadcastReceiver()

    fun addConfigurationListener(listener: onConfigurationListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeConfigurationListener(listener: onConfigurationListener) {
        if (listeners.contains(listener))
            listeners.remove(listener)
    }
}
