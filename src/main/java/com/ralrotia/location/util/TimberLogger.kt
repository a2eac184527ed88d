/*
 * Implements the map SDK's LoggerDefinition by passing each level's tag, message and throwable
 * straight to android.util.Log at the same level.
 */
package com.ralrotia.location.util

import android.util.Log
import com.mapbox.mapboxsdk.log.LoggerDefinition

/**
 * The map SDK's logger: writes its messages to the Android log.
 */
class TimberLogger : LoggerDefinition {
    /**
     * In the overloads without a throwable, a null message is logged as an empty string; the
     * throwable overloads pass msg unchanged.
     */
    override fun v(tag: String?, msg: String?) { Log.v(tag, msg ?: "") }
    override fun v(tag: String?, msg: String?, tr: Throwable?) { Log.v(tag, msg, tr) }
    override fun d(tag: String?, msg: String?) { Log.d(tag, msg ?: "") }
    override fun d(tag: String?, msg: String?, tr: Throwable?) { Log.d(tag, msg, tr) }
    override fun i(tag: String?, msg: String?) { Log.i(tag, msg ?: "") }
    override fun i(tag: String?, msg: String?, tr: Throwable?) { Log.i(tag, msg, tr) }
    override fun w(tag: String?, msg: String?) { Log.w(tag, msg ?: "") }
    override fun w(tag: String?, msg: String?, tr: Throwable?) { Log.w(tag, msg, tr) }
    override fun e(tag: String?, msg: String?) { Log.e(tag, msg ?: "") }
    override fun e(tag: String?, msg: String?, tr: Throwable?) { Log.e(tag, msg, tr) }
}
