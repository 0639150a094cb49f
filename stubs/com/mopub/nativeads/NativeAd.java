// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import android.view.View;

/** A loaded native ad; its view comes from the renderer it was loaded with. */
public class NativeAd {

    private final MoPubAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(MoPubAdRenderer renderer) {
        this.renderer = renderer;
    }

    MoPubAdRenderer getRenderer() {
        return renderer;
    }

    /**
     * Never called here; MoPub calls it on impressions and clicks.
     */
    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
