/*
 * Loads SVGA animations into SVGAImageView instances through a shared in-memory cache of parsed
 * entities keyed by path. loadSvga plays a cached entity at once; otherwise it parses the path and
 * caches the result in the completion callback before playing it. A null view only warms the
 * cache, which preloadHandupSvga uses for three assets.
 */
package cn.galsalor.liveroom.utils

import android.content.Context
import android.util.LruCache
import cn.galsalor.common.util.StringUtil
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class SVGAHelper private constructor() {


    companion object {
        val logger: Logger = LoggerFactory.getLogger(SVGAHelper::class.java)


        /**
         * Holds at most five entities and evicts the least recently used first; it is created on
         * first access.
         */
        private val caches = lazy {
            LruCache<String, SVGAVideoEntity>(5)
        }

        private val cache get() = caches.value

        fun clearCache() {
            cache.evictAll()
        }

        fun loadSvga(context: Context, view: SVGAImageView?, path: String) {
            if (StringUtil.isEmpty(path)) {
                return
            }

            val entity = cache[path]

            if (entity == null) {

                // If two calls ask for the same uncached path before parsing completes, each
                // parses it, and the later put replaces the earlier entity.
                SVGAParser(context).parse(path, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        cache.put(path, videoItem)

                        view?.let {
                            it.stopAnimation(true)
                            it.setImageDrawable(SVGADrawable(videoItem))
                            it.startAnimation()
                        }
                    }

                    // Nothing is cached on error, so the next call for this path retries.
                    override fun onError() {
                        logger.info("Load svga ($path) error!")
                    }
                })
            }
            else {
                view?.let {
                    val drawable = SVGADrawable(entity)
                    it.stopAnimation(true)
                    it.setImageDrawable(drawable)
                    it.startAnimation()
                }
            }
        }

        fun preloadHandupSvga(context: Context) {
            SVGAHelper.loadSvga(context, null, "handup_1.svga")
            SVGAHelper.loadSvga(context, null, "handup_2.svga")
            SVGAHelper.loadSvga(context, null, "handup_3.svga")
        }
    }
}
