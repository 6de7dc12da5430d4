/*
 * One platform's entry in a feature prompt, carrying localized descriptions, the latest version
 * and a mandatory-update flag.
 */
package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoomNewFeaturePromptItem (
    // 客户端类型
    @SerializedName("ClientType")
    val clientType: String = "",
    // 英文描述
    @SerializedName("Description_en")
    val Description_en: String = "",
    // 中文描述
    @SerializedName("Description_zh")
    val Description_zh: String = "",
    // 强制更新，1为强制
    @SerializedName("Mandatory")
    val mandatory: Int = 0,
    // 最新版本号
    @SerializedName("VersionNum")
    val versionNum: String = ""
): Serializable{

    // 是否强制升级
    fun isMandatory() : Boolean{
        // Only the value 1 means mandatory; 0 and every other value count as optional.
        return mandatory == 1
    }
}
