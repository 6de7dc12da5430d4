package cn.galsalor.protocol.basic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Medusa服务器返回 [UpgradeDownloadInfo] Json数据
 */
data class UpgradeDownloadInfo(
    @SerializedName("a")
    val versionName: String,
    @SerializedName("b")
    val versionCode: Int,
    @SerializedName("c")
    val fileName: String,
    @SerializedName("d")
    val forcedCodes: List<Int>,
    @SerializedName("e")
    val promptCodes: List<Int>,
    @SerializedName("f")
    val message: String,
    @SerializedName("g")
    val googleDownloadUrl: String,
    @SerializedName("k")
    val markets: List<String>,
    @SerializedName("l")
    val newDownloadUrl: String
) : Serializable
