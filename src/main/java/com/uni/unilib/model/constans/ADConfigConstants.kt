/*
 * Holds the ad app id, app key and one placement id per ad format as compile-time constants, so
 * every caller reads the same fixed values.
 */
package com.uni.unilib.model.constans

object ADConfigConstants {
    const val appId: String = "YOUR_AD_APP_ID"
    const val appKey: String = "YOUR_AD_APP_KEY"
    const val splashId: String = "YOUR_SPLASH_PLACEMENT_ID"
    const val interstitialId: String = "YOUR_INTERSTITIAL_PLACEMENT_ID"
    const val bannerId: String = "YOUR_BANNER_PLACEMENT_ID"
    const val rewardId: String = "YOUR_REWARD_PLACEMENT_ID"
    const val FULL_VIDEO_ID: String = "YOUR_FULL_VIDEO_PLACEMENT_ID"
}
