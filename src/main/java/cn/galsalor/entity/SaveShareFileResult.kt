/*
 * Holds the id, name and extension of the file that results from saving a share; Gson fills it,
 * and it passes through a Parcel as one long and two strings.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveShareFileResult(@SerializedName("fileId")
                               var fileId: Long,

                               @SerializedName("fileName")
                               var fileName: String,

                               @SerializedName("fileExtension")
                               var fileExtension: String)
    : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(fileId)
            writeString(fileName)
            writeString(fileExtension)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, which is where the Android
         * Parcelable machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SaveShareFileResult> = object : Parcelable.Creator<SaveShareFileResult> {
            override fun createFromParcel(parcel: Parcel): SaveShareFileResult = parcel.run {
                // Both name properties are non-null types, so writeToParcel always wrote real
                // strings, and these reads return non-null for any parcel this class produced.
                SaveShareFileResult(readLong(), readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<SaveShareFileResult?> = arrayOfNulls(size)
        }
    }
}
