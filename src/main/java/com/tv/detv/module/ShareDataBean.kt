package com.tv.detv.module

/**
 * 动态详情分享实体类
 */
data class ShareDataBean(
    var contextId: String? = "",
    var contextType: Int = 0,
    var contextAvatar: String? = "",
    var contextName: String? = "",
    var remoteUrl: String? = ""
)
