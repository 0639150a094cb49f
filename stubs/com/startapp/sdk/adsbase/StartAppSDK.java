// Stand-in for the StartApp SDK class of this name: no network; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

    /** The app id last given to init; StartAppAd and StartAppNativeAd loads fail while it is empty. */
    static String appId;

    private StartAppSDK() {
    }

    /**
     * returnAdsEnabled is ignored here; StartApp uses it to allow return ads.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.appId = appId;
    }
}
