/*
 * Integer status codes kept as compile-time constants and inlined where used; the values 0 to 4
 * and 10 to 12 form two separate ranges.
 */
package com.ralrotia.location.constants

internal object LocationStatus {
    const val OK = 0
    const val NO_LISTENER = 1
    const val NO_PROVIDER = 2
    const val NO_LOCATIONMANAGER = 3
    const val ONLY_GPS_WORK = 4
    const val STATUS_ENABLE = 10
    const val STATUS_DISABLE = 11
    const val STATUS_NO_PERMISSION = 12
}
