/*
 * Mutable holder pairing a code string with a language string, both empty by default.
 */
package com.uni.unilib.bean

data class AuthToUniAppBean(
    var code : String = "",
    var language : String = ""
)
