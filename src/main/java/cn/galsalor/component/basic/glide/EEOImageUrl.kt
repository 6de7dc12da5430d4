package cn.galsalor.component.basic.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * SDK 的网络图片地址，由 [OkHttpUrlLoader] 经 SDK 的 OkHttpClient 加载
 */
class EEOImageUrl(url: String) : GlideUrl(url)
