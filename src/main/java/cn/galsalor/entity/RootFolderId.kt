/*
 * Pairs two folder ids, with Gson mapping topFolderId to cloudRootFolderId and folderId to
 * topicRootFolderId, and parcels them as two longs in that order. getFolderId prefers the cloud id
 * only when it is above zero, so ids 0 and 42 give 42, while 7 and 42 give 7.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 文件跟目录
 * cloudRootFolderId 云盘主目录
 * topicRootFolderId 作业目录.
 */
data class RootFolderId(
        @SerializedName("topFolderId")
        var cloudRootFolderId: Long,
        @SerializedName("folderId")
        var topicRootFolderId: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(cloudRootFolderId)
        writeLong(topicRootFolderId)
    }

    override fun describeContents() = 0

    /**
     * 获取可用的跟目录文件夹id.
     */
    fun getFolderId() = if (cloudRootFolderId > 0L) cloudRootFolderId else topicRootFolderId

    companion object CREATOR : Parcelable.Creator<RootFolderId> {
        override fun createFromParcel(parcel: Parcel) = RootFolderId(
            with(parcel) { readLong() },
            with(parcel) { readLong() }
        )

        override fun newArray(size: Int) = arrayOfNulls<RootFolderId>(size)
    }
}
