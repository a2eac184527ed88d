/*
 * Callbacks for location fixes, errors and provider status, each with an empty default body.
 */
package com.ralrotia.location.interfaces

import android.location.Location
import android.os.Bundle

interface OnLocationChangeListener {
    fun getLastKnownLocation(location: Location?) {}

    fun onLocationChanged(location: Location?) {}

    fun onError(errorCode: Int) {}

    fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
}
