/*
 * Keeps an in-memory cache of new-feature prompt infos keyed by function name and broadcasts them
 * to the room as global palettes through the local default skin. sendNewFeature uses a cached
 * entry directly, or fetches the description, parses it from JSON and passes it to
 * applyNewFeature. applyNewFeature stamps the current login id, caches the entry and sends the
 * encoded bytes. clearNewFeature sends an empty palette under the same color so the prompt is
 * withdrawn, while clear2 only drops the cache.
 */
package cn.galsalor.liveroom.controllers

import cn.galsalor.common.util.JsonHelper
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptInfo
import cn.galsalor.logger.Logger
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.utils.AccountUtils
import kotlinx.coroutines.CoroutineScope

object NewFeatureController {

    private val logger: Logger = LoggerFactory.getLogger(NewFeatureController::class.java.simpleName)

    /**key为功能名，value为对应的新功能提示信息*/
    private val newFeatureInfoMap: MutableMap<String, RoomNewFeaturePromptInfo> by lazy {
        LinkedHashMap<String, RoomNewFeaturePromptInfo>()
    }

    /**
     * 判断是否有新功能
     */
    fun hasNewFeature(featureColor: String): Boolean {
        return newFeatureInfoMap.containsKey(featureColor)
    }

    /**
     * On a cache miss the fetch is asynchronous, and a failed result or a null parse leaves the
     * map unchanged, so the next call fetches again.
     */
    fun sendNewFeature(functionName: String, lifecycleScope: CoroutineScope) {
        if (newFeatureInfoMap.containsKey(functionName)) {
            applyNewFeature(newFeatureInfoMap[functionName])
        } else {
            RoomBasicCompat.getLocalDefaultSkin {
                it.getFunctionDescription(lifecycleScope, functionName) {
                    if (it.isSuccess()) {
                        logger.debug { "sendNewFeature getFunctionDescription -> ${it.data}" }
                        val newFeatureInfo =
                            JsonHelper.jsonToObject(it.data, RoomNewFeaturePromptInfo::class.java)
                        applyNewFeature(newFeatureInfo)
                    }
                }
            }
        }
    }

    private fun applyNewFeature(newFeatureInfo: RoomNewFeaturePromptInfo?) {
        // The entry is keyed by the functionName inside the parsed info, not by the name the
        // caller asked for, so if they differ, later lookups under the requested name miss.
        val tag = newFeatureInfo?.functionName
        if (newFeatureInfo == null || tag.isNullOrBlank()) {
            return
        }
        newFeatureInfo.ownerUid = AccountUtils.getCurrentLoginId()
        newFeatureInfoMap[tag] = newFeatureInfo
        RoomBasicCompat.getLocalDefaultSkin {
            logger.debug { "sendGlobalMolePalette -> $newFeatureInfo" }
            // The palette carries the whole encoded prompt, and clearNewFeature reuses this same
            // color key with zero size and no data.
            val bytes = newFeatureInfo.encode().array()
            it.sendGlobalPalette(
                mutableListOf(
                    GlobalMolePalette(
                        ownerUId = newFeatureInfo.ownerUid,
                        color = "NewFeaturePrompt.${newFeatureInfo.colorSuffix}",
                        mask = 0,
                        stamp = 0,
                        size = bytes.size,//总内容长度
                        data = bytes
                    )
                ),
                0
            )
        }
    }

    fun cacheNewFeature(tag: String?, featureInfo: RoomNewFeaturePromptInfo?) {
        if (tag.isNullOrBlank() || featureInfo == null) return
        newFeatureInfoMap[tag] = featureInfo
    }

    fun clearNewFeature(functionName: String) {
        // The cached entry is not removed here, so hasNewFeature still reports it and a later
        // sendNewFeature resends it from the cache.
        val molePalette = newFeatureInfoMap[functionName]
        if (molePalette != null) {
            RoomBasicCompat.getLocalDefaultSkin {
                it.sendGlobalPalette(
                    mutableListOf(
                        GlobalMolePalette(
                            ownerUId = molePalette.ownerUid,
                            color = "NewFeaturePrompt.${molePalette.colorSuffix}",
                            mask = 0,
                            stamp = 0,
                            size = 0,
                            data = byteArrayOf()
                        )
                    )
                )
            }
        }
    }

    fun clear2() {
        newFeatureInfoMap.clear()
    }
}
