/*
 * Looks up the system LocationManager, checks that fine or coarse location permission is held,
 * picks the best enabled provider, passes the last known fix to the listener, and then sends it
 * live fixes on the main looper. The first problem found ends the call through listener.onError
 * with a LocationStatus code. When the context is a LifecycleOwner, its ON_DESTROY event removes
 * the updates; for any other context nothing here removes them.
 */
package com.ralrotia.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralrotia.location.constants.LocationStatus
import com.ralrotia.location.interfaces.OnLocationChangeListener

/**
 * Device location through the system LocationManager: the last known fix, then live fixes until the registering
 * screen (a LifecycleOwner) is destroyed.
 */
object LocationUtils {
    /**
     * Passed to requestLocationUpdates, so an update needs both at least 2000 ms since the last
     * one and a move of at least 1 metre.
     */
    private const val MIN_TIME_MS = 2000L
    private const val MIN_DISTANCE_M = 1f

    /**
     * Lets Java callers write LocationUtils.getInstance().register(...); it returns the single
     * object itself.
     */
    @JvmStatic
    fun getInstance() = this

    @SuppressLint("MissingPermission")
    fun register(context: Context, listener: OnLocationChangeListener) {
        val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return listener.onError(LocationStatus.NO_LOCATIONMANAGER)
        // Either permission is enough; only when both are missing does it stop with
        // STATUS_NO_PERMISSION, before any provider call.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return listener.onError(LocationStatus.STATUS_NO_PERMISSION)
        // An empty Criteria with enabledOnly true accepts any enabled provider; if none is enabled
        // the result is null and NO_PROVIDER is reported.
        val provider = manager.getBestProvider(Criteria(), true) ?: return listener.onError(LocationStatus.NO_PROVIDER)
        // A missing cached fix is simply skipped, so the listener may get live updates without a
        // last known one first.
        manager.getLastKnownLocation(provider)?.let { listener.getLastKnownLocation(it) }
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) = listener.onLocationChanged(location)
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) =
                listener.onStatusChanged(provider, status, extras)
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        // The same locationListener instance is kept so that removeUpdates detaches exactly it.
        manager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, locationListener, Looper.getMainLooper())
        (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) manager.removeUpdates(locationListener)
        })
    }
}
