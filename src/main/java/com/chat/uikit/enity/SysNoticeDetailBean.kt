/*
 * Holds a flat record of two users' profile fields, the unprefixed ones for one user and the
 * to-prefixed ones for the other, all nullable and defaulting to null.
 */
package com.chat.uikit.enity

data class SysNoticeDetailBean(
    var age: Int? = null,
    var areaCode: Any? = null,
    var areaName: Any? = null,
    var avatar: String? = null,
    var distance: Double? = null,
    var gender: Int? = null,
    var lastTime: String? = null,
    var toAge: Int? = null,
    var toAreaCode: Any? = null,
    var toAreaName: Any? = null,
    var toAvatar: String? = null,
    var toDistance: Double? = null,
    var toLastTime: String? = null,
    var toNname: String? = null,
    var toUid: String? = null,
    var to_Gender:Int? =null,
    var uid: String? = null,
    var uname: String? = null
)
