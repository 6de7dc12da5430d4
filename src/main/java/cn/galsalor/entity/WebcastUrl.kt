/*
 * Wraps a single webcast viewing URL taken from the "url" JSON key, and makes it Parcelable by
 * writing and reading that one string.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * webcast观看链接
 */
data class WebcastUrl(
    /**
     * webcast观看链接
     */
    @SerializedName("url")
    var url: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebcastUrl> {
            override fun createFromParcel(parcel: Parcel): WebcastUrl {
                // Throws if the parcel holds a null string, because url is non-null.
                return WebcastUrl(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WebcastUrl?> {
                return arrayOfNulls(size)
            }
        }
    }
}
