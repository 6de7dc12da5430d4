/*
 * Wraps the single retid value returned when a file is saved to cloud storage, and parcels it as
 * one long.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 转存文件到云盘成功会返回该值.
 */
data class SaveCloudFile(
        @SerializedName("retid")
        val retid: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(retid)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SaveCloudFile> {
        /**
         * Reads back the one long that writeToParcel wrote, because nothing else is stored.
         */
        override fun createFromParcel(parcel: Parcel) = SaveCloudFile(
            with(parcel) { readLong() }
        )

        override fun newArray(size: Int) = arrayOfNulls<SaveCloudFile>(size)
    }
}
