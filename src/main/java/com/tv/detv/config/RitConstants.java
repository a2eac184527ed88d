/*
 * Three public string constants, an app ID and two identifiers, for other code to read.
 */
package com.tv.detv.config;

public class RitConstants {


    public static final String AD_APP_ID = "YOUR_AD_APP_ID";

    public static final String RIT_REWARDED_VERTICAL = "YOUR_RIT_REWARDED_VERTICAL";

    public static final String RIT_OPEN_VERTICAL = "YOUR_RIT_OPEN_VERTICAL";



}
