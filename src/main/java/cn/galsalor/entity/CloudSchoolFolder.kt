/*
 * Holds one school's uid, name and list of teacher folder entries, decoded from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the uid, the name, a
 * count, then each folder in list order. The parcel constructor reads them back in exactly that
 * order, so the two must change together.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 教师对应的文件夹信息实体类
 */
data class CloudSchoolFolder(
    @SerializedName("schoolUid")
    var schoolUid: Long,

    @SerializedName("schoolName")
    var schoolName: String,

    @SerializedName("teacher")
    var teacherFolders: List<FolderBasicInfo>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<FolderBasicInfo>(count).apply {
                var size = count
                while(size != 0) {
                    add(FolderBasicInfo.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(schoolUid)
        parcel.writeString(schoolName)
        parcel.writeInt(teacherFolders.size)
        teacherFolders.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CloudSchoolFolder> {
        override fun createFromParcel(parcel: Parcel): CloudSchoolFolder {
            return CloudSchoolFolder(parcel)
        }

        override fun newArray(size: Int): Array<CloudSchoolFolder?> {
            return arrayOfNulls(size)
        }
    }
}
