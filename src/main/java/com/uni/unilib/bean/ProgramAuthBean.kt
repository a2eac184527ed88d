/*
 * Pairs a code with an auth state, defaulting to Constants.AuthState.UN_INVALID.
 */
package com.uni.unilib.bean

import com.uni.unilib.Constants

data class ProgramAuthBean(
    var code: String = "",
    var type: Int = Constants.AuthState.UN_INVALID
)
