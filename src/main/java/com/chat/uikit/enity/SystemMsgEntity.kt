/*
 * Carries one system message's text, timestamps, id, status and unread count, and makes it
 * Parcelable by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order, with each nullable Int sent as a presence flag followed by its value.
 */
package com.chat.uikit.enity

import android.os.Parcel
import android.os.Parcelable

data class SystemMsgEntity(
    var content: String? = "",
    var createTime: String? = "",
    var id: String? = "",
    var releaseTime: String? = "",
    var status: Int? = 0,
    var title: String? = "",
    var unRead: Int? = 0
): Parcelable {

    /**
     * Field order here matches the constructor order that createFromParcel reads back, so
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(releaseTime)
        // A null writes only flag 0, while a value writes flag 1 and then the Int, so status 3
        // becomes 1, 3.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(title)
        if (unRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unRead!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SystemMsgEntity> {
        override fun createFromParcel(parcel: Parcel): SystemMsgEntity {
            // Nullable ints are preceded by a presence flag (0 = null)
            return SystemMsgEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else { parcel.readInt() } },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else { parcel.readInt() } }
            )
        }

        override fun newArray(size: Int): Array<SystemMsgEntity?> {
            return arrayOfNulls(size)
        }
    }

}
