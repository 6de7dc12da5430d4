/*
 * Process-wide holder for live-room settings and one shared caching HTTP proxy. init prepares
 * toasts and builds the proxy lazily, and then the URL, cache-check and listener methods delegate
 * to it. Until init or setProxy supplies a proxy, those methods return an empty string or false,
 * or do nothing.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.os.Build
import cn.galsalor.common.util.AppUtil
import cn.galsalor.common.util.FileUtil
import cn.galsalor.commonview.utils.ToastUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.galsalor.video_cache.CacheListener
import com.galsalor.video_cache.HttpProxyCacheServer
import com.galsalor.video_cache.file.TotalSizeLruDiskUsage
import injector.CacheHeaderInjector
import java.io.File

object LiveRoomConfig {

    var loadingProxy : ILoadingProxy? = null
    var BUGLY_APPID : String = ""
    var isDebug : Boolean = true
    var FLAVOR : String = ""
    var userAgent:String = ""
    private var proxy: HttpProxyCacheServer? = null

    /**
     * Runs once when the object is first accessed, so the user agent records the app version name
     * and Android release at that moment.
     */
    init {
        userAgent = "ClassIn/${AppUtil.getVersionName()} Android/${Build.VERSION.RELEASE}"
    }
    interface ILoadingProxy {
        fun newLoadingInstance(context : Context) : MaterialDialog
    }

    /**
     * obtain proxy if proxy==null ,create new instance
     */
    private fun obtainProxy(ctx:Context) : HttpProxyCacheServer{
        // Reuses any proxy already held, including one passed to setProxy, so a repeated init
        // never builds a second instance.
        var pxy = proxy
        if(null == pxy){
            pxy = createProxy(ctx)
            proxy = pxy
        }
        return pxy
    }

    private fun createProxy(ctx: Context) : HttpProxyCacheServer{
        // Prefers the directory from FileUtil and falls back to a .Document folder under the
        // context's external cache directory.
        var cacheFile = FileUtil.getCacheDir(".Document") ?: File(ctx.externalCacheDir,".Document")
        // The disk-usage limit and the max cache size are both 1024*1024*1024 bytes, which is 1
        // GiB.
        return HttpProxyCacheServer.Builder(ctx)
            .headerInjector(CacheHeaderInjector())
            .cacheDirectory(cacheFile)
            .diskUsage(TotalSizeLruDiskUsage(1024L*1024*1024))
            .maxCacheSize(1024L*1024*1024)
            .build()
    }

    fun getProxy() : HttpProxyCacheServer? = proxy
    fun setProxy(proxy : HttpProxyCacheServer?){
        this.proxy = proxy
    }

    fun init(ctx:Context){
        ToastUtils.getInstance().setContext(ctx,R.layout.toast_layout)
        proxy = obtainProxy(ctx)
    }

    fun newLoadingDialog(context: Context):MaterialDialog?{
        return loadingProxy?.newLoadingInstance(context)
    }

    fun getProxyUrl(url:String):String{
        return proxy?.getProxyUrl(url)?:""
    }

    fun isProxyCached(url : String):Boolean{
        return proxy?.isCached(url)?:false
    }

    fun registerCacheListener(listener: CacheListener, url: String) {
        proxy?.registerCacheListener(listener,url)
    }

    fun unregisterCacheListener(listener: CacheListener){
        proxy?.unregisterCacheListener(listener)
    }

    fun unregisterCacheListener(listener: CacheListener,url: String){
        proxy?.unregisterCacheListener(listener,url)
    }
}
