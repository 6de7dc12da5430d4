package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 文件夹基础信息.
 * No field of it is read in the tree, so nothing is written to or read from the parcel.
 */
class FolderBasicInfo : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FolderBasicInfo> {
        override fun createFromParcel(parcel: Parcel) = FolderBasicInfo()

        override fun newArray(size: Int) = arrayOfNulls<FolderBasicInfo>(size)
    }
}
