/*
 * Holds red packet details, such as password, amounts, type and joined users, in nullable fields
 * with defaults. It turns these fields into display text through string resources read with
 * StringUtils.
 */
package com.tv.detv.module_im.redpacket.bean

import com.blankj.utilcode.util.StringUtils
import com.tv.detv.R

data class RedPacketInfoBean(
    var commentPassword: String? = "",
    var endDate: Int? = 0,
    var flag: Boolean? = false,
    var id: String? = "",
    var joinCount: Int? = 0,
    var quantity: Int? = 0,
    var totalPeas: Int? = 0,
    var type: Int? = 0,
    var avatar: String? = null,
    var joinList: MutableList<RedPacketPartyInUserBean>? = mutableListOf()
) {
    /**
     * A type of 0 gives the normal label. Any other value, including null, gives the spell label.
     */
    fun formatTypeStr(): String {
        when {
            type == 0 -> {
                return StringUtils.getString(R.string.str_red_packet_type_normal)
            }
            else -> {
                return StringUtils.getString(R.string.str_red_packet_type_spell)
            }
        }
    }

    fun formatTotalMoneyStr(): String {
        // totalPeas is turned into text with toString(), so a null value is shown as "null".
        return StringUtils.getString(R.string.str_red_packet_total_money_hint, totalPeas.toString())
    }

    fun formatTotalCountStr(): String {
        return StringUtils.getString(R.string.str_red_packet_total_number_hint, quantity.toString())
    }

    fun formatPartyInWay(): String {
        // Always returns the comment condition text, whatever the field values are.
        return StringUtils.getString(R.string.str_red_packet_play_condition_comment)
    }

}
