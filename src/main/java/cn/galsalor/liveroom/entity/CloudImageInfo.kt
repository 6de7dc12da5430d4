/*
 * Serializable Gson model for a cloud image; every field defaults to an empty string, so Kotlin
 * also generates a no-arg constructor.
 */
package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CloudImageInfo(
    @SerializedName("fileId")
    val fileId: String = "",
    @SerializedName("fileName")
    val fileName:String ="",
    @SerializedName("viewSrc")
    val viewSrc: String=""
) : Serializable
