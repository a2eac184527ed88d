package com.chat.uikit.bean

import com.lorvevan.wukongim.entity.WKChannelMember
import me.yokeyword.indexablerv.IndexableEntity

/**
 * A group member in the @-mention list, indexed by the member's name (its pinyin filled by the list).
 */
class WKMemberRemindBean : IndexableEntity {
    var wkMember: WKChannelMember? = null
    var pinyin: String? = null

    override fun getFieldIndexBy(): String = wkMember?.memberName ?: ""

    override fun setFieldPinyin(pinyin: String?) {
        this.pinyin = pinyin
    }
}
