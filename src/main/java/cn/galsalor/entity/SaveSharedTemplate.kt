/*
 * Holds a user template id and a homework title, which Gson maps from snake_case keys, and parcels
 * them as a long followed by a string.
 */
package cn.galsalor.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaveSharedTemplate(
        @SerializedName("user_template_id")
        var userTemplateId: Long,
        @SerializedName("homework_title")
        var homeworkTitle: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(userTemplateId)
        writeString(homeworkTitle)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SaveSharedTemplate> {
        override fun createFromParcel(parcel: Parcel): SaveSharedTemplate {
            // Reads the long before the string to match writeToParcel; homeworkTitle is a non-null
            // type, so the string written for it is never null.
            return SaveSharedTemplate(
                    parcel.readLong(),
            parcel.readString()!!)
                    }

        override fun newArray(size: Int) = arrayOfNulls<SaveSharedTemplate>(size)
    }
}
