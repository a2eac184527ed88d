/*
 * Holds a user's id, name and avatar, all nullable and null by default.
 */
package com.tv.detv.module_im.bean

data class SayHelloBean(var uId: String? = null, var uName: String? = null, var avatar: String? = null)
