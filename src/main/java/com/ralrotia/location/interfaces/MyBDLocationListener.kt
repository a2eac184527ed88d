package com.ralrotia.location.interfaces

/**
 * The listener type start receives: the location client's fixes reach it.
 */
interface MyBDLocationListener : OnLocationChangeListener
