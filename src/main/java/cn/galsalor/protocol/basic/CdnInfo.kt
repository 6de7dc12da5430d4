/*
 * Holds parsed CDN settings: a node list, a version number and image-upload monitor settings, each
 * bound to a JSON key.
 */
package cn.galsalor.protocol.basic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CdnInfo(
    @SerializedName("www")
    val www: CdnNodeList,

    @SerializedName("version")
    val version: Int,

    @SerializedName("monitor-img-upload")
    val monitor: MonitorImgUpload

) : Serializable
