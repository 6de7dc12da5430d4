/*
 * Token and host pair, filled by Gson from JSON keys token and host.
 */
package cn.galsalor.entity

import com.google.gson.annotations.SerializedName

data class TokenInfo(@SerializedName("token")  val token: String,
                     @SerializedName("host")   val host: String)
