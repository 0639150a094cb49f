// Stand-in for the Facebook SDK class of this name: no network; see README.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    /**
     * Empty, unlike the SDK, which starts up here.
     */
    public static void sdkInitialize(Context context) {
    }
}
