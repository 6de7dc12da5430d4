/*
 * Holds two lists of ClassProfile, filled by Gson from the JSON keys report and record, and moves
 * them across an Android Parcel. Each list is written as its count followed by that many
 * ClassProfile entries, reports first, and createFromParcel reads them back in the same order, so
 * both sides must stay in step.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 班级报告及录像信息.
 */
data class ReportRecordClassInfo(
        @SerializedName("report")
        var reports: MutableList<ClassProfile>,
        @SerializedName("record")
        var records: MutableList<ClassProfile>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reports.size)
        reports.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(records.size)
        records.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReportRecordClassInfo> {
        override fun createFromParcel(parcel: Parcel): ReportRecordClassInfo {
            val reports = mutableListOf<ClassProfile>()
            var size = parcel.readInt()
            // Reads exactly the counted number of profiles: a parcel holding 2, A, B, 0 yields
            // reports A and B, then the next count of 0 gives empty records.
            while (0 != size) {
                reports.add(ClassProfile.CREATOR.createFromParcel(parcel))
                size--
            }

            val records = mutableListOf<ClassProfile>()
            size = parcel.readInt()
            while (0 != size) {
                records.add(ClassProfile.CREATOR.createFromParcel(parcel))
                size--
            }
            return ReportRecordClassInfo(reports, records)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReportRecordClassInfo>(size)
    }
}
