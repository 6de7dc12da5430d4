/*
 * A Serializable record pairing a clientClassId with classBtime and classEtime, each a Long that
 * Gson fills from the same JSON key.
 */
package cn.galsalor.liveroom.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ClassExtendTime(
    @SerializedName("clientClassId")
    val clientClassId: Long,
    @SerializedName("classBtime")
    val classBtime: Long,
    @SerializedName("classEtime")
    val classEtime: Long
) : Serializable
