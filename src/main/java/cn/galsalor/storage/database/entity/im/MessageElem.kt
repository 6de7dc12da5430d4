package cn.galsalor.storage.database.entity.im

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The content of a chat message. [elemType] is the name of its ImElemType; each kind of content is
 * a subclass, and a bare MessageElem is content without a payload.
 */
open class MessageElem(val elemType: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as the class name and the JSON of the whole element, so the subclass comes back with
     * all its fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(javaClass.name)
        parcel.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageElem> {
            override fun createFromParcel(parcel: Parcel): MessageElem {
                val type = Class.forName(parcel.readString()!!, true, MessageElem::class.java.classLoader)
                return Gson().fromJson(parcel.readString(), type) as MessageElem
            }

            override fun newArray(size: Int): Array<MessageElem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
