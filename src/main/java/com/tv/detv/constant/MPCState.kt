/*
 * Integer state codes: key generation uses 1 to 3, and backup uses 6 to 9.
 */
package com.tv.detv.constant

object MPCState {

    const val GENRATING=1
    const val GENRATE_SUCCESS=2
    const val GENRATE_FAIL=3
    const val BACKDATA=6 //开始备份
    const val BACKDATA_LOADING=7 //备份中
    const val BACKDATA_SUCCESS=8
    const val BACKDATA_FAIL=9
}
