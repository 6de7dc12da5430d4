/*
 * A Parcelable entry in a cluster picker, carrying the cluster, the item's source, the user, and
 * whether it can be or already is selected. writeToParcel and CREATOR must keep the same field
 * order, because a Parcel is read back strictly in the sequence it was written.
 */
package cn.galsalor.liveroom.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 *
 * @param clusterId     class id
 * @param clusterType   class type
 * @param itemType      来源
 * @param uid           uid
 * @param name          名字
 * @param isCanSelect   是否允许被选择
 * @param isSelected    是否已经被选择了
 */
data class ClusterSelectItem(
    val clusterId:Long,
    val clusterType:Short,
    val itemType:ClusterSelectItemType,
    val uid:Long,
    val name:String,
    val isCanSelect:Boolean,
    var isSelected:Boolean = false
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(clusterId)
            // The Short is widened to Int here and narrowed back with toShort on read.
            writeInt(clusterType.toInt())
            // The enum travels as its name; valueOf on read throws if the name no longer matches a
            // constant.
            writeString(itemType.name)
            writeLong(uid)
            writeString(name)
            // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if(isCanSelect) 1 else 0)
            writeInt(if(isSelected) 1 else 0)
        }
    }
    companion object CREATOR: Parcelable.Creator<ClusterSelectItem> {
        override fun createFromParcel(parcel: Parcel): ClusterSelectItem {
            return with(parcel) {
                ClusterSelectItem(
                    readLong(),
                    readInt().toShort(),
                    ClusterSelectItemType.valueOf(readString()!!),
                    readLong(),
                    readString()!!,
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }
        override fun newArray(size: Int): Array<ClusterSelectItem?> = arrayOfNulls(size)

    }

}
