// Stand-in for the Google Mobile Ads SDK class of this name: no network; see README.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Placeholder assets: "Ad" as headline and call to action; no icon, star rating or advertiser. */
public class NativeAd {

    public String getHeadline() {
        return "Ad";
    }

    public String getCallToAction() {
        return "Ad";
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
