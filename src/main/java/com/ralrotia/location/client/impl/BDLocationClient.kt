/*
 * Implements ILocationClient by keeping the Context passed to init. On start, it registers a
 * wrapper around the caller's listener with LocationUtils. The wrapper passes every callback on to
 * the listener unchanged, except the last known location, which it forwards to onLocationChanged.
 */
package com.ralrotia.location.client.impl

import android.content.Context
import android.location.Location
import android.util.Log
import com.ralrotia.location.LocationUtils
import com.ralrotia.location.client.ILocationClient
import com.ralrotia.location.interfaces.MyBDLocationListener
import com.mapbox.mapboxsdk.location.LocationComponent
import java.util.concurrent.atomic.AtomicBoolean

internal class BDLocationClient : ILocationClient {

    private var mLocationClient: LocationComponent? = null

    private val initialized = AtomicBoolean(false)

    private var context: Context? = null

    /**
     * Each call replaces the stored context, so the context from the most recent init is the one
     * start uses.
     */
    override fun init(context: Context) {
        this.context = context
        try {
            initialized.compareAndSet(false, true)
        } catch (e: Exception) {
            Log.i("l-loc","loc err: ${e.message}")
        }
    }

    /**
     * If start is called before any init, it returns without registering anything.
     */
    override fun start(listener: MyBDLocationListener) {
        // the last known fix reaches the listener as a new one does
        LocationUtils.register(context ?: return, object : MyBDLocationListener by listener {
            override fun getLastKnownLocation(location: Location?) = listener.onLocationChanged(location)
        })
    }

    override fun stop() {
    }
}
