package com.selvilia.ht_student.base.helper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.NotificationUtils
import com.selvilia.ht_student.R

/**
 * 通知管理类
 */
class MyNotificationUtils private constructor() {

    /**
     * 通知
     */
    fun notifyNum(num: Int, context: Context, intent: Intent) {
        NotificationUtils.notify(num) { builder ->
            intent.putExtra("id",num)
            //点击事件处理
            builder.setSmallIcon(R.mipmap.icon_laun).setContentTitle("新消息")
                    .setContentText("未读消息: $num")//内容
                    .setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    .setAutoCancel(true)//点击后消失
        }
    }

    private object SingletonHolder {
        val instance = MyNotificationUtils()
    }

    companion object {
        val instance: MyNotificationUtils
            get() = SingletonHolder.instance

    }
}
