/*
 * Location client contract: init receives a Context, start sends fixes to a listener, and stop
 * ends the client.
 */
package com.ralrotia.location.client

import android.content.Context
import com.ralrotia.location.interfaces.MyBDLocationListener

interface ILocationClient {

    fun init(context: Context)

    fun start(listener: MyBDLocationListener)

    fun stop()
}
