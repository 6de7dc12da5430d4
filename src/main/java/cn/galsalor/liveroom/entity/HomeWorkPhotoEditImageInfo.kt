/*
 * A Serializable Gson model pairing an image's fileId and src with a whiteBoardMole string, all
 * defaulting to empty strings.
 */
package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeWorkPhotoEditImageInfo(
    @SerializedName("fileId")
    val fileId: String = "",
    @SerializedName("src")
    val src: String = "",
    @SerializedName("whiteBoardMole")
    val whiteBoardMole: String = ""
) : Serializable
