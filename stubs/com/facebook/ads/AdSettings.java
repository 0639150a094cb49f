// Stand-in for the Facebook Audience Network SDK class of this name: no network; see README.
package com.facebook.ads;

public final class AdSettings {

    private static boolean testMode;

    private AdSettings() {
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
