/*
 * Lets the user pick a point by panning the map, then returns that point and a marked-up snapshot
 * as the activity result. initData starts the asynchronous map load. onMapReady stores the map and
 * marker manager, centres on the cached user position when it has one, and registers for device
 * location. Each location fix goes through moveToMyCenter, which swaps the single location marker
 * and recentres the camera. Confirming snapshots the map, stamps the needle over its centre, saves
 * a PNG to the app cache and finishes with the camera target under the same extra keys
 * MapLookActivity reads.
 */
package com.tv.detv.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import java.io.File
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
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
import com.tv.detv.databinding.ActivityMapBinding

class MapActivity : BaseActivity<ActivityMapBinding>(), OnMapReadyCallback {
    /**
     * The map and marker fields stay null until onMapReady, so every use goes through a safe call
     * and does nothing before the map has loaded.
     */
    private var mMarkerViewManager: MarkerViewManager? = null
    private var mMapBoxMap: MapboxMap? = null
    /**
     * Holds the last device fix and is set only by the location callbacks. The cached user
     * position in onMapReady does not fill it, so the my-location button does nothing until a real
     * fix arrives.
     */
    private var mMyLocation: LatLng? = null
    /**
     * Holds the one location marker on the map, kept so the next fix can remove it before adding
     * its replacement.
     */
    private var mMyLocationMarker: MarkerView? = null
    /** 获取ViewBinding */
    override fun getViewBinding(): ActivityMapBinding = ActivityMapBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map loads asynchronously and onMapReady runs later, so nothing here may touch
        // mMapBoxMap. The MapView gets onCreate by hand because it follows the activity lifecycle
        // only through the forwarding calls at the end of the class.
        mBinding.mapView.getMapAsync(this)
        mBinding.mapView.onCreate(savedInstanceState)
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMapBoxMap = mapboxMap
        mMarkerViewManager = MarkerViewManager(mBinding.mapView, mapboxMap)
        // Rotation gestures are locked, so the map stays north-up.
        mapboxMap.uiSettings.isRotateGesturesEnabled = false
        LogUtils.d("map 异步加载", "${mapboxMap.width}/${mapboxMap.height}")
        mapboxMap.setStyle(Style.getPredefinedStyle("Streets"))
        // The cached position is used only when neither coordinate is NaN; otherwise the camera
        // stays put until a location fix arrives. The marker drawn for it is replaced by the first
        // fix.
        UserInfoCache.getUserBean()?.run {
            if (!latitude.isNaN() && !longitude.isNaN()) {
                moveToMyCenter(latitude, longitude, true, true)
            }
        }
        // Location is registered only after the map and marker manager exist, because
        // moveToMyCenter and addMyLocationMarker silently do nothing while those fields are null.
        startLocation()
        addMapListener()
    }

    private fun addMapListener() {
        // Each time a camera move is cancelled, the needle plays its short hop animation.
        mMapBoxMap?.addOnCameraMoveCancelListener {
            var latLng: LatLng? = null
            mMapBoxMap?.cameraPosition
                ?.run {
                    latLng = target
                }
            startNeedleAnimator()
        }
    }

    override fun initEvent() {
        mBinding.ivMyLocation.setOnClickListener {
            mMyLocation?.run {
                // moveCamera jumps without animation and keeps the current zoom, unlike
                // moveToMyCenter, which also sets zoom 13.
                mMapBoxMap?.moveCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(
                            latitude,
                            longitude
                        )
                    )
                )
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvSure.setOnClickListener {
            // snapshot renders the current map asynchronously. The whole result is built inside
            // the callback, so finish runs only once the picture exists.
            mMapBoxMap?.snapshot { bitmap ->
                // 制作截图
                val resMap = ImageUtils.getBitmap(R.drawable.ic_map_location_needle)
                // The needle is centred horizontally with its top edge 40dp above the bitmap
                // centre and is fully opaque (alpha 255). Example: a 1080×1920 snapshot, a
                // 60px-wide needle and 3x density give x = 540 − 30 = 510 and y = 960 − 120 = 840.
                val waterBitmap = ImageUtils.addImageWatermark(
                    bitmap, resMap, bitmap.width / 2 - resMap.width / 2,
                    bitmap.height / 2 - SizeUtils.dp2px(40f), 255
                )
                mMapBoxMap?.run {
                    // The returned point is the camera target, which is the map centre under the
                    // needle, not the device location.
                    val latLng: LatLng? = cameraPosition.target
                    // The album (MediaStore) refuses save2Album's "image/*" type from Android 11 on, so the
                    // picture goes to the app's cache.
                    val file = File(PathUtils.getInternalAppCachePath(), "map_${System.currentTimeMillis()}.png")
                        .takeIf { ImageUtils.save(waterBitmap, it, Bitmap.CompressFormat.PNG) }
                    val intent = Intent()
                    intent.putExtra("LATITUDE", latLng?.latitude)
                    intent.putExtra("LONGITUDE", latLng?.longitude)
                    // The place name and description are always returned empty.
                    intent.putExtra("PLACENAME", "")
                    intent.putExtra("DESC", "")
                    // The save can fail, and then SCREENSHOT is null.
                    intent.putExtra("SCREENSHOT", file?.absolutePath)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    // 开始定位并移动
    private fun startLocation() {
        // Both callbacks move the marker and recenter. The last-known and live fixes are handled the
        // same way.
        LocationUtils.getInstance().register(this, object : OnLocationChangeListener {
            override fun onLocationChanged(location: Location?) {
                // A null fix is ignored, which leaves the marker and camera unchanged.
                location?.run {
                    mMyLocation = LatLng(location.latitude, location.longitude)
                    moveToMyCenter(location.latitude, location.longitude, true, true)
                }
            }

            override fun getLastKnownLocation(location: Location?) {
                location?.run {
                    mMyLocation = LatLng(location.latitude, location.longitude)
                    moveToMyCenter(location.latitude, location.longitude, true, true)
                }
            }
        })
    }

    /**
     * isMyLocation controls whether the location marker is drawn and isMove controls whether the
     * camera recentres; every caller in this activity passes true for both. The camera is first
     * set to the target at zoom 13 and then animated to that same position. Nothing happens before
     * the map is ready.
     */
    private fun moveToMyCenter(
        latitude: Double,
        longitude: Double,
        isMyLocation: Boolean,
        isMove: Boolean
    ) {
        mMapBoxMap?.run {
            if (isMyLocation) {
                // Every call replaces the marker view, so only the latest position shows.
                addMyLocationMarker(latitude, longitude)
            }
            if (isMove) {
                cameraPosition = CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(
                    13.0
                ).build()
                animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(
                                LatLng(
                                    latitude,
                                    longitude
                                )
                            )
                            .zoom(13.0)
                            .build()
                    )
                )
            }
        }
    }

    /**
     * Nothing happens while mMarkerViewManager is null, which is the case before onMapReady. The
     * marker is a 25dp square image view anchored at the given point.
     */
    private fun addMyLocationMarker(latitude: Double, longitude: Double) {
        mMarkerViewManager?.apply {
            // Create an ImageView
            val view = ImageView(this@MapActivity)
            // Set the image and the View layout
            view.setImageResource(R.drawable.ic_my_location)
            view.layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(25f), SizeUtils.dp2px(25f))
            // Replace the previous marker on the map
            mMyLocationMarker?.let { removeMarker(it) }
            val markerViewOptions = MarkerView(LatLng(latitude, longitude), view)
            addMarker(markerViewOptions)
            mMyLocationMarker = markerViewOptions
        }
    }

    private fun startNeedleAnimator() {
        // 创建动画
        val animator = ObjectAnimator.ofFloat(mBinding.ivNeedle, "translationY", 0f, -20f, 0f)
        animator.duration = 500 // 动画持续时间
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = 0 // 动画重复次数，0表示不重复
        animator.repeatMode = ObjectAnimator.RESTART // 动画重复模式，RESTART表示重新开始
        animator.start()
        animator.setAutoCancel(true)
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
