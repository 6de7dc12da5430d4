/*
 * Gson-serializable address entry; speed defaults to -1 until it is set, and name and speed stay
 * mutable.
 */
package cn.galsalor.protocol.basic

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AddressItem(
    @SerializedName("name") var name: String,
    @SerializedName("address") val address: String,
    @SerializedName("speed") var speed: Int = -1,
) : Serializable
