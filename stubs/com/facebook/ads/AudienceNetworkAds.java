// Stand-in for the Facebook Audience Network SDK class of this name: no network; see README.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Empty, unlike the SDK, which initializes here.
     */
    public static void initialize(Context context) {
    }
}
