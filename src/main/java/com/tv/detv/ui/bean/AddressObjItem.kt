package com.tv.detv.ui.bean

import com.tv.detv.module.BaseEntityObj

/**
 * Holds one address record: recipient name and phone, street, numeric country and an isDefault
 * flag, each nullable with a default.
 */
data class AddressObjItem(
    var country: Int? = 0,
    var id: String? = "",
    var isDefault : Int? = 0,
    var recipientName: String? = "",
    var recipientPhone: String? = "",
    var streetAddress: String? = ""
): BaseEntityObj()
