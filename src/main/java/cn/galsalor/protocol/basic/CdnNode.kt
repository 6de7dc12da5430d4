/*
 * Pairs a static and a dynamic address read from JSON and joins their names into one label.
 */
package cn.galsalor.protocol.basic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CdnNode(

    @SerializedName("static")
    val static: AddressItem,

    @SerializedName("dynamic")
    val dynamic: AddressItem

) : Serializable {
    /**
     * Example: the names "a" and "b" give "a,b".
     */
    val cloudName: String
        get() = "${static.name},${dynamic.name}"
}
