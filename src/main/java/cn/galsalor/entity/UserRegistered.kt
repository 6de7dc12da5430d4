/*
 * Holds one registered user's id, nickname, avatar URL and mobile number, filled from JSON by Gson
 * through the serialized names and made Parcelable. writeToParcel writes the long and then three
 * strings, and CREATOR reads them back in that same order, so changing either order alone would
 * shift every field.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 被验证手机号是否为注册用户，返回UID和Nickname
 */
data class UserRegistered(
    // 注册用户的UID
    @SerializedName("uid")
    var userId: Long,
    // 注册用户的昵称
    @SerializedName("nickname")
    var nickname: String,
    // 注册用户的头像地址
    @SerializedName("avatar_url")
    var avatar_url: String,
    // 注册用户的手机号
    @SerializedName("mobile")
    var mobile: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar_url)
        parcel.writeString(mobile)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRegistered> {
            override fun createFromParcel(parcel: Parcel): UserRegistered {
                // Each !! turns a null string read into a NullPointerException, because the
                // constructor's string parameters are non-null.
                return UserRegistered(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns a null-filled array of the requested size for the Parcelable framework to
            // fill.
            override fun newArray(size: Int): Array<UserRegistered?> {
                return arrayOfNulls(size)
            }
        }
    }
}
