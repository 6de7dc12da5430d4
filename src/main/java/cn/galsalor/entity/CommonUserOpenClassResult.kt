/*
 * Carries two RoomModeInfo values returned when a common user opens a class, one for wisdom mode
 * and one for online mode, decoded by Gson and passed as a Parcelable.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 普通用户开课返回的实体类
 */
data class CommonUserOpenClassResult(
    @SerializedName("wisdomMode")
    var wisdomMode: RoomModeInfo,

    @SerializedName("onlineMode")
    var onlineMode: RoomModeInfo
) : Parcelable {
    /**
     * Both values share one parcel with no separator, so the first RoomModeInfo read becomes
     * wisdomMode and the second becomes onlineMode, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
        RoomModeInfo.CREATOR.createFromParcel(parcel),
        RoomModeInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        wisdomMode.writeToParcel(parcel, 0)
        onlineMode.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<CommonUserOpenClassResult> {
        override fun createFromParcel(parcel: Parcel): CommonUserOpenClassResult {
            return CommonUserOpenClassResult(parcel)
        }

        override fun newArray(size: Int): Array<CommonUserOpenClassResult?> {
            return arrayOfNulls(size)
        }
    }
}
