/*
 * Describes a share by its type, share id, topic id and paper id, as mapped by Gson, and passes
 * through a Parcel as two ints followed by two longs.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveShare(
        @SerializedName("shareType")
        var shareType:Int,
        @SerializedName("shareId")
        var shareId:Int,
        @SerializedName("topicId")
        var topicId:Long,
        @SerializedName("paperId")
        var paperId:Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int)= with(parcel) {
        writeInt(shareType)
        writeInt(shareId)
        writeLong(topicId)
        writeLong(paperId)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SaveShare> {
        override fun createFromParcel(parcel: Parcel): SaveShare {
            // Reads in the exact write order: shareType, shareId, topicId, then paperId. Changing
            // the order on only one side would mix ints and longs and misread every value after
            // that point.
            return SaveShare(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SaveShare>(size)

    }
}
