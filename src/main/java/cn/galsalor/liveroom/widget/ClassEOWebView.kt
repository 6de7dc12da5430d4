package cn.galsalor.liveroom.widget

import android.content.Context
import android.webkit.WebView

/**
 * 教室里的网页（云盘等）：页面通过注入的 JS 桥与教室交互，所以打开 JavaScript 与 DOM 存储
 */
class ClassEOWebView(context: Context) : WebView(context) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
