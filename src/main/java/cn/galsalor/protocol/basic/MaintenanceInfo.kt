/*
 * Gson maps the maintenance notice Json onto nested data classes, one per object level, so each
 * SerializedName must match the key at its own level.
 */
package cn.galsalor.protocol.basic

import com.google.gson.annotations.SerializedName

/**
 * 系统维护信息 Json: maintenance.langs.{default, zhCN}.message
 */
data class MaintenanceInfo(
    @SerializedName("maintenance")
    val maintenance: Maintenance
) {
    data class Maintenance(
        @SerializedName("langs")
        val langs: Langs
    )

    data class Langs(
        @SerializedName("default")
        val default: LangMessage,

        @SerializedName("zhCN")
        val zhCN: LangMessage
    )

    data class LangMessage(
        @SerializedName("message")
        val message: String
    )
}
