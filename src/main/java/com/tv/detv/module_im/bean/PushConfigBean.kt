/*
 * Holds four nullable push setting numbers, each defaulting to 0.
 */
package com.tv.detv.module_im.bean

data class PushConfigBean(
    var audioVideo: Int? = 0,
    var live: Int? = 0,
    var message: Int? = 0,
    var play: Int? = 0
)
