// Stand-in for the Google Mobile Ads SDK class of this name: no network; see README.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
