/*
 * Integer codes 1 to 4 for the named MPC backup types.
 */
package com.tv.detv.constant

object MPCBackUpType {

     const val LOCAL=1

     const val GOOGLE_DRIVE=2

     const val ICLOUD=3

     const val BAIDU_YUN=4

}
