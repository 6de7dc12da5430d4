/*
 * Carries an error number and message parsed by Gson from the "errno" and "error" JSON keys, and
 * is Parcelable so it can be written to and rebuilt from a Parcel.
 */
package cn.galsalor.http

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 错误信息实体类
 */
data class ErrorInfo(
    /**
     * 错误号
     */
    @SerializedName("errno")
    var errno: Int,
    /**
     * 错误信息
     */
    @SerializedName("error")
    var error: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int goes first and then the string; createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errno)
        parcel.writeString(error)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorInfo> {
            override fun createFromParcel(parcel: Parcel): ErrorInfo {
                // !! throws if the stored message is null, since error is non-null.
                return ErrorInfo(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ErrorInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
