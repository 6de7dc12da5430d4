package cn.galsalor.component.basic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.galsalor.protocol.basic.SystemCustomMessage
import cn.galsalor.utils.EyeOfGod

/**
 * 页面 ViewModel 的基类：进度框、提示文字和系统消息由页面订阅
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * true 显示进度框，false 关闭
     */
    val progress = MutableLiveData<Boolean>()

    val toast = MutableLiveData<String>()

    val systemCustomMessage = MutableLiveData<SystemCustomMessage>()

    /**
     * The server's system notices, as the account controller hands them on (on the main thread).
     */
    private val systemFollow = EyeOfGod.default.follow(SystemCustomMessage::class.java, false) { systemCustomMessage.value = it }

    override fun onCleared() {
        systemFollow.cancel()
    }
}
