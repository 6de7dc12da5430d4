/*
 * Pairs a cluster member's uid with a nickname, decoded from JSON by Gson and passed as a
 * Parcelable laid out as the uid followed by the nickname.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClusterMemberNickName(
    @SerializedName("uid")
    val uid : Long,

    @SerializedName("nickname")
    val nickName : String
) : Parcelable {
    /**
     * The nickname is read with a non-null assertion, so a parcel holding a null string there
     * makes construction throw.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(nickName)
    }

    companion object CREATOR : Parcelable.Creator<ClusterMemberNickName> {
        override fun createFromParcel(parcel: Parcel): ClusterMemberNickName {
            return ClusterMemberNickName(parcel)
        }

        override fun newArray(size: Int): Array<ClusterMemberNickName?> {
            return arrayOfNulls(size)
        }
    }
}
