/*
 * Gson-mapped, Serializable description of a cloud-disk video: its id, name, URL and thumbnail,
 * with duration and resolution kept as raw strings, not numbers.
 */
package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CloudDiskVideoInfo(
    @SerializedName("fileId")
    val fileId: String,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("fileUrl")
    val fileUrl: String,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("resolution")
    val resolution: String,
    @SerializedName("thumbnail")
    val thumbnail: String
): Serializable
