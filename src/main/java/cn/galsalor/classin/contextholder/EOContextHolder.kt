/*
 * Holds the process's Application and the CDN host and name strings in one place. init must run
 * before app() or anything that calls it. The Ext setters fill in the CDN values, which start as
 * empty strings.
 */
package cn.galsalor.classin.contextholder

import android.app.Application

/**
 * 全局持有 Application，以及签到后下发的 CDN 地址
 */
object EOContextHolder {

    private lateinit var application: Application

    @Volatile
    private var debug = false

    // CDN 节点，未设置时为空串
    @Volatile
    private var staticHost = ""
    @Volatile
    private var staticName = ""
    @Volatile
    private var dynamicHost = ""
    @Volatile
    private var dynamicName = ""
    @Volatile
    private var cloudName = ""

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    /**
     * Throws until init has run.
     */
    @JvmStatic
    fun app(): Application = application

    /**
     * Gives the empty string until Ext.setStaticHost has been called.
     */
    @JvmStatic
    fun getStaticHost(): String = staticHost

    /**
     * 由签到 / CDN 检测的结果设置
     */
    object Ext {
        @JvmStatic
        fun setStaticHost(host: String) {
            staticHost = host
        }

        @JvmStatic
        fun setStaticName(name: String) {
            staticName = name
        }

        @JvmStatic
        fun setDynamicHost(host: String) {
            dynamicHost = host
        }

        @JvmStatic
        fun setDynamicName(name: String) {
            dynamicName = name
        }

        @JvmStatic
        fun setCloudName(name: String) {
            cloudName = name
        }
    }
}
