// Stand-in for the Facebook Audience Network SDK class of this name: no network; see README.
package com.facebook.ads;

public final class NativeBannerAdView {

    public enum Type {
        HEIGHT_120
    }

    private NativeBannerAdView() {
    }
}
