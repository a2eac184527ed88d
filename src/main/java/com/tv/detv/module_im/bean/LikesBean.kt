/*
 * Holds one like record, with the acting user's fields unprefixed and the other user's fields
 * prefixed with "to", plus a type and an unread count; age defaults to -1 while other numbers
 * default to 0.
 */
package com.tv.detv.module_im.bean

data class LikesBean(
    var age: Int = -1,
    var areaCode: String = "",
    var areaName: String = "",
    var createTime: String = "",
    var gender: Int = 0,
    var id: Int = 0,
    var photo: String = "",
    var toAge: Int = 0,
    var toAreaCode: String = "",
    var toAreaName: String = "",
    var toGender: Int = 0,
    var toPhoto: String = "",
    var toUid: String = "",
    var toUname: String = "",
    var toUno: String = "",
    var type: Int = 0,
    var uid: String = "",
    var uname: String = "",
    var uno: String = "",
    var unRead: Int = 0
)
