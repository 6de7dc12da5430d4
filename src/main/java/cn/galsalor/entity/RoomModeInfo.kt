/*
 * Carries the on-stage count and the class length, which Gson reads from onStageCount and
 * classroomTimeLength, and writes them to a Parcel as two ints.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 上下课模式下的上课时长/上台人数.
 */
data class RoomModeInfo(
        @SerializedName("onStageCount")
        var onStageCount: Int,
        @SerializedName("classroomTimeLength")
        var classroomTimeLength: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int):Unit = with(parcel) {
                writeInt(onStageCount)
                writeInt(classroomTimeLength)
            }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RoomModeInfo> {
        /**
         * Kotlin evaluates arguments left to right, so the first int read becomes onStageCount and
         * the second becomes classroomTimeLength, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = RoomModeInfo(
            with(parcel) { readInt() },
            with(parcel) { readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<RoomModeInfo>(size)
    }
}
