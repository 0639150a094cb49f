// Stand-in for the StartApp SDK class of this name: no network; see README.
package com.startapp.sdk.adsbase;

/** Common type of StartAppAd and StartAppNativeAd, handed to the listeners. */
public abstract class Ad {

    /** True when StartAppSDK.init has been given a non-empty app id. */
    protected static boolean hasAppId() {
        return StartAppSDK.appId != null && !StartAppSDK.appId.isEmpty();
    }
}
