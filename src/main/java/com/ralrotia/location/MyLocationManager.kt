/*
 * Asks for fine and coarse location permission from an activity or a fragment, then on grant sets
 * up a single shared BDLocationClient with that context and starts it with the caller's listener.
 * On denial it only shows a short toast, and only when a message was given. Both getLocation
 * overloads use the same client, so each call runs init again with the newest context before
 * start. checkPermission turns the grant and deny callbacks of requestPermissions into one
 * Boolean.
 */
package com.ralrotia.location

import android.Manifest
import android.app.Application
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrotia.location.client.impl.BDLocationClient
import com.ralrotia.location.interfaces.MyBDLocationListener
import com.ralrotia.location.util.requestPermissions

object MyLocationManager {
    fun init(context: Application) {

    }

    /**
     * Created on first use and then kept by this object, so every getLocation call shares this one
     * client.
     */
    private val bdClient: BDLocationClient by lazy { BDLocationClient() }

    fun getLocation(
        context: FragmentActivity,
        permissionErrorMsg: String = "",
        listener: MyBDLocationListener
    ) {
        checkPermission(context) {
            if (it) {
                bdClient.init(context)
                bdClient.start(listener)
            } else {
                if (permissionErrorMsg.isNotEmpty())
                    Toast.makeText(context, permissionErrorMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getLocation(
        context: Fragment,
        permissionErrorMsg: String? = "",
        listener: MyBDLocationListener
    ) {
        checkPermission(context) {
            if (it) {
                // requireContext needs the fragment to still be attached when the permission
                // result comes back.
                bdClient.init(context.requireContext())
                bdClient.start(listener)
            } else {
                // This overload accepts a null message, and isNullOrEmpty treats null the same as
                // "".
                if (!permissionErrorMsg.isNullOrEmpty())
                    Toast.makeText(context.requireContext(), permissionErrorMsg, Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    private fun checkPermission(context: FragmentActivity, listener: (Boolean) -> Unit) {
        // The first lambda reports a grant as true and the second reports a denial as false.
        requestPermissions(
            context, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), { listener(true) }, { listener(false) })
    }

    private fun checkPermission(context: Fragment, listener: (Boolean) -> Unit) {
        requestPermissions(
            context, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), { listener(true) }, { listener(false) })
    }
}
