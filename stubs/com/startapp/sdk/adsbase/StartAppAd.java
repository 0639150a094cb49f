// Stand-in for the StartApp SDK class of this name: no network; see README.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Ready after a successful load; showing reports displayed and then hidden, and uses the ad up. */
public class StartAppAd extends Ad {

    private boolean ready;

    public StartAppAd(Context context) {
    }

    /**
     * Empty here, like disableAutoInterstitial; StartApp turns off its splash ad.
     */
    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /** Reports on the main looper: received, or failed while StartAppSDK has no app id. */
    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!hasAppId()) {
                listener.onFailedToReceiveAd(this);
            } else {
                ready = true;
                listener.onReceiveAd(this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Reports adNotDisplayed unless ready. */
    public void showAd(AdDisplayListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!ready) {
            handler.post(() -> listener.adNotDisplayed(this));
            return;
        }
        ready = false;
        handler.post(() -> listener.adDisplayed(this));
        handler.post(() -> listener.adHidden(this));
    }

    public void close() {
    }

    public enum AdMode {
        FULLPAGE
    }
}
