package cn.galsalor.component.basic.common

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * SDK 内网页视图的基类
 */
open class EOWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
