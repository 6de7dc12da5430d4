package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 授权的云盘资源信息.
 * No field of it is read in the tree, so nothing is written to or read from the parcel.
 */
class AuthorizedCloudResource : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AuthorizedCloudResource> {
        override fun createFromParcel(parcel: Parcel) = AuthorizedCloudResource()

        override fun newArray(size: Int) = arrayOfNulls<AuthorizedCloudResource>(size)
    }
}
