/*
 * Parcelable holder for an address and its mpcShard, both defaulting to empty strings.
 */
package com.tv.detv.module

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MPCAddressBean(
        var address: String? = "",
        var mpcShard: String? = ""
) : Parcelable
