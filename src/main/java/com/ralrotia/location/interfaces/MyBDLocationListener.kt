package com.ralrotia.location.interfaces

/**
 * Has no members; it is the listener type start receives.
 */
interface MyBDLocationListener
