/*
 * Mutable holder pairing a remote URL with a local path; the strings default to empty and isAdd
 * defaults to false.
 */
package com.tv.detv.module

data class GoodsConverBean(
    var remoteUrl: String="",
    var localPath: String="",
    var isAdd: Boolean = false,
    var localId: String="")
