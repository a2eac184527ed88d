/*
 * Centres on the cached user position, then draws the passed point as a needle and animates onto
 * it. Device location is registered with isMove false, so fixes only reposition the location
 * marker and leave the camera alone. Pressing the my-location button registers again with isMove
 * true, and after that each fix also recentres the camera. Both markers go through moveToMyCenter,
 * whose isMyLocation flag picks which one is drawn.
 */
package com.tv.detv.activity

import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.ralrotia.baselib.constant.UserInfoCache
import com.ralrotia.location.LocationUtils
import com.ralrotia.location.interfaces.OnLocationChangeListener
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.markerview.MarkerView
import com.mapbox.mapboxsdk.plugins.markerview.MarkerViewManager
import com.tv.detv.R
import com.tv.detv.base.BaseActivity
import com.tv.detv.databinding.ActivityMapLookBinding

/**
 * Shows the point passed in the LATITUDE/LONGITUDE extras with a needle marker. Device location is
 * drawn as a separate marker that follows each fix.
 */
class MapLookActivity : BaseActivity<ActivityMapLookBinding>(), OnMapReadyCallback {
    private var mMarkerViewManager: MarkerViewManager? = null
    private var mMapBoxMap: MapboxMap? = null
    private var lastLocation: Location? = null
    private var mMyLocationMarker: MarkerView? = null
    /**
     * A missing extra falls back to 0.0, so without both extras the needle lands at latitude 0,
     * longitude 0. The value is read lazily, on first use in onMapReady.
     */
    private val mLatitude: Double by lazy {
        intent.getDoubleExtra(
            "LATITUDE",
            0.0
        )
    }
    private val mLongitude: Double by lazy {
        intent.getDoubleExtra(
            "LONGITUDE",
            0.0
        )
    }
    private val mAreaName: String? by lazy {
        intent.getStringExtra(
            "PLACENAME"
        )
    }
    private val mDesc: String? by lazy {
        intent.getStringExtra(
            "DESC"
        )
    }

    override fun getViewBinding(): ActivityMapLookBinding =
        ActivityMapLookBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.mapView.getMapAsync(this)
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun initEvent() {
        mBinding.ivMyLocation.setOnClickListener {
            mMapBoxMap?.run {
                // Registers a further listener with isMove true, so from then on each fix also
                // animates the camera to the device. Because it runs inside mMapBoxMap?.run, a
                // click before the map loads does nothing.
                startLocation(true)
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    // 开始定位并移动
    private fun startLocation(isMove: Boolean) {
        LocationUtils.getInstance().register(this, object : OnLocationChangeListener {
            override fun onLocationChanged(location: Location?) {
                // A null fix is ignored.
                location?.run {
                    moveToMyCenter(location.latitude, location.longitude, true, isMove)
                }
            }

            override fun getLastKnownLocation(location: Location?) {
                location?.run {
                    moveToMyCenter(location.latitude, location.longitude, true, isMove)
                }
            }
        })
    }

    /**
     * isMyLocation chooses between the replaceable location marker and the needle. With isMove
     * set, the camera jumps to the point at zoom 13 and then animates in to zoom 16. For example,
     * the needle call from onMapReady ends at zoom 16 over the passed point.
     */
    private fun moveToMyCenter(
        latitude: Double,
        longitude: Double,
        isMyLocation: Boolean,
        isMove: Boolean
    ) {
        mMapBoxMap?.run {
            if (isMyLocation) {
                addMyLocationMarker(latitude, longitude)
            } else {
                addShowLocationMarker(latitude, longitude)
            }
            if (isMove) {
                cameraPosition = CameraPosition.Builder()
                    .target(LatLng(latitude, longitude))
                    .zoom(13.0)
                    .build()
                animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(latitude, longitude)).zoom(16.0).build()
                    )
                )
            }
        }
    }

    /**
     * Does nothing before onMapReady. Draws a 25dp square marker and removes the previous location
     * marker first, so only the latest fix shows.
     */
    private fun addMyLocationMarker(latitude: Double, longitude: Double) {
        mMarkerViewManager?.apply {
            // Create an ImageView
            val view = ImageView(this@MapLookActivity)
            // Set the image and the View layout
            view.setImageResource(R.drawable.ic_my_location)
            view.layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))
            // Replace the previous location marker on the map
            mMyLocationMarker?.let { removeMarker(it) }
            val markerViewOptions = MarkerView(LatLng(latitude, longitude), view)
            addMarker(markerViewOptions)
            mMyLocationMarker = markerViewOptions
        }
    }

    /**
     * No reference to this marker is kept, so it is never removed and each call adds one more
     * needle. The image is 25dp wide and 35dp tall.
     */
    private fun addShowLocationMarker(latitude: Double, longitude: Double) {
        mMarkerViewManager?.apply {
            // Create an ImageView
            val view = ImageView(this@MapLookActivity)
            // Set the View layout
            val width = SizeUtils.dp2px(25f)
            val height = SizeUtils.dp2px(35f)
            view.layoutParams = ViewGroup.LayoutParams(width, height)
            view.setImageResource(R.drawable.ic_map_location_needle)
            // Add the marker to the map
            val markerViewOptions = MarkerView(LatLng(latitude, longitude), view)
            addMarker(markerViewOptions)
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMapBoxMap = mapboxMap
        mMarkerViewManager = MarkerViewManager(mBinding.mapView, mapboxMap)
        // Only sets the starting camera, at zoom 14. No marker is drawn for the cached position,
        // and the NaN check skips this step when there is no usable position.
        UserInfoCache.getUserBean()?.run {
            if (!latitude.isNaN() && !longitude.isNaN()) {
                mMapBoxMap?.run {
                    cameraPosition = CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(14.0)
                        .build()
                }
            }
        }
        mapboxMap.uiSettings.isRotateGesturesEnabled = false
        LogUtils.d("map 异步加载", "${mapboxMap.width}/${mapboxMap.height}")
        mapboxMap.setStyle(Style.getPredefinedStyle("Streets"))
        // isMove=false makes device fixes only move the location marker, so the camera stays on
        // the shown point.
        startLocation(false)
        // Runs after location registration. The needle is drawn and the camera animates to it at
        // zoom 16, which overrides the zoom-14 start set above.
        moveToMyCenter(mLatitude, mLongitude, false, true)
    }


    /* --------  Lifecycle -------- */
    override fun onStart() {
        super.onStart()
        // Mapbox's MapView has to receive every activity lifecycle event. The overrides below
        // forward each one, after the superclass call.
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mBinding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }

    /* --------  SaveInstance -------- */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the map's state into the bundle that initData later passes back to
        // mapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState)
    }
}
