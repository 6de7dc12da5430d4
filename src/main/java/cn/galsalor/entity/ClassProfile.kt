package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 班级概要信息(报告/录像).
 * No field of it is read in the tree, so nothing is written to or read from the parcel.
 */
class ClassProfile : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ClassProfile> {
        override fun createFromParcel(parcel: Parcel) = ClassProfile()

        override fun newArray(size: Int) = arrayOfNulls<ClassProfile>(size)
    }
}
