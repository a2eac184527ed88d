/*
 * Carries the fields of a group red packet being sent and passes them between Android components
 * as a Parcelable. writeToParcel writes the six properties in declaration order, and Creator reads
 * them back in that same order, with type as an int and the rest as strings.
 */
package com.chat.uikit.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.StringUtils
import com.chat.uikit.R

/**
 * content defaults to a localized blessing string that StringUtils resolves when the object is
 * constructed.
 */
data class GroupRedPacketBean(
    var id: String? = "",//红包id
    var type: Int = 0,//红包类型
    var money: String? = "0",//红包豆子数量
    var count: String? = "0",//红包人数
    var groupId: String? = "",//群Id
    var content: String? = StringUtils.getString(R.string.str_red_packet_bless_default_hint)//message内容
) :
    Parcelable {

    class Creator : Parcelable.Creator<GroupRedPacketBean> {
        override fun createFromParcel(parcel: Parcel): GroupRedPacketBean {
            // Reads must follow the exact order and types used in writeToParcel, or values land in
            // the wrong fields.
            return GroupRedPacketBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupRedPacketBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type)
        parcel.writeString(money)
        parcel.writeString(count)
        parcel.writeString(groupId)
        parcel.writeString(content)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupRedPacketBean> = Creator()
    }
}
