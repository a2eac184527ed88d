/*
 * Carries one applet's display and link data, passable between Android components either
 * Java-serialized or parcelled. writeToParcel writes the ten fields in constructor order, and
 * Creator reads them back in that same order, so the two must change together. CREATOR exposes
 * Creator as the static field Android looks up.
 */
package com.uni.unilib.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 *
 *     desc   : uniwebs小程序数据
 *
 */
data class ProgramEntity(
    var appletIcon: String? = "",
    var appletName: String? = "",
    var appletUrl: String? = "",
    var describes: String? = "",
    var packName: String? = "",
    var id: String? = "",
    var top: Int = 0,
    var version: String? = "",
    var linkType: Int = 0,
    var linkParam: String? = ""
) : Serializable, Parcelable {

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appletIcon)
        out.writeString(appletName)
        out.writeString(appletUrl)
        out.writeString(describes)
        out.writeString(packName)
        out.writeString(id)
        out.writeInt(top)
        out.writeString(version)
        out.writeInt(linkType)
        out.writeString(linkParam)
    }

    class Creator : Parcelable.Creator<ProgramEntity> {
        /**
         * Reads by position, so string and int reads must follow writeToParcel's sequence exactly.
         * A null string comes back as null, which the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel): ProgramEntity =
            ProgramEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ProgramEntity?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgramEntity> = Creator()
    }
}
