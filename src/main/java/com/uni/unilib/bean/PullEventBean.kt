/*
 * Holds one pulled event's title, mark, type, time and complete value, zero or empty by default.
 */
package com.uni.unilib.bean

data class PullEventBean(
    var complete: Int = 0,
    var mark: String = "",
    var time: Int = 0,
    var title: String = "",
    var type: Int = 0
)
