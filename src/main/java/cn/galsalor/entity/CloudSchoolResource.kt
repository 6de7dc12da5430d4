/*
 * Groups the per-school folder lists with a total and one authorized resource entry, decoded from
 * JSON by Gson and carried as a Parcelable. The parcel layout is a folder count, each folder's own
 * fields, the total, then the resource's fields. The constructor must read them in that same
 * order.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 云盘资料实体类信息定义类
 */
data class CloudSchoolResource(
    @SerializedName("schoolList")
    var schoolFolders: List<CloudSchoolFolder>,

    @SerializedName("totalNum")
    var total: Int,

    @SerializedName("resource")
    var resource: AuthorizedCloudResource
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<CloudSchoolFolder>(count).apply {
                var size = count
                while(size != 0) {
                    add(CloudSchoolFolder.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        },
        parcel.readInt(),
        AuthorizedCloudResource.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(schoolFolders.size)
        schoolFolders.forEach {
            it.writeToParcel(parcel, 0)
        }
        // total comes after all the nested folders, so it can only be read once every folder has
        // been consumed, as the constructor does.
        parcel.writeInt(total)
        resource.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<CloudSchoolResource> {
        override fun createFromParcel(parcel: Parcel): CloudSchoolResource {
            return CloudSchoolResource(parcel)
        }

        override fun newArray(size: Int): Array<CloudSchoolResource?> {
            return arrayOfNulls(size)
        }
    }
}
