/*
 * Shows a full-screen app-open ad when the app as a whole returns to the foreground, and keeps one
 * preloaded ad ready for the next time. Registering for the application's activity callbacks
 * tracks which activity is on screen. The process lifecycle observer turns each foreground start
 * into a call to showAdIfAvailable. That call either shows the cached ad, whose dismissal clears
 * it and calls fetchAd again, or falls back to fetchAd when nothing fresh is cached. fetchAd reads
 * its on/off flag and ad unit id from PrefManager_data, so nothing loads until those preferences
 * are filled.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final MyApplication myApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;

    /**
     * Static, so every AppOpenManager instance shares it. While it is true, showAdIfAvailable
     * skips showing and goes straight to fetchAd.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load. The initial 0 causes no false positive,
     * because isAdAvailable first requires a non-null ad.
     */
    private long loadTime = 0;
    Context context;
    PrefManager_data prefManagerData;

    public AppOpenManager(Context context) {
        this.context = context;
        // Callbacks are registered on the running application, so currentActivity follows the
        // activities on screen.
        myApplication = (MyApplication) context.getApplicationContext();
        prefManagerData = new PrefManager_data(this.context);
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The application is also the context that fetchAd loads with.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.context = myApplication;
        prefManagerData = new PrefManager_data(myApplication);
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void showAdIfAvailable() {
        // Needs no ad on screen and a cached ad younger than four hours. Otherwise it only starts
        // an asynchronous load, so a foreground event with nothing cached shows nothing and only
        // prepares the next event.
        if (!isShowingAd && isAdAvailable()) {
            FullScreenContentCallback
                    fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // The reference must be cleared before fetchAd runs, because fetchAd
                            // returns early while isAdAvailable is true and a used ad would block
                            // the reload.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // The ad is shown over whichever activity was most recently started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            fetchAd();
        }
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public void fetchAd() {
        // Loading happens only when the stored flag equals "true", ignoring case; any other value
        // leaves appOpenAd untouched.
        if (prefManagerData.getIs_app_Admb_App_Open_ads().equalsIgnoreCase("true")) {
            if (isAdAvailable()) {
                return;
            }
            if (prefManagerData.getIs_app_Admb_App_Open_ads().length() > 0) {
                loadCallback =
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                super.onAdLoaded(ad);
                                appOpenAd = ad;
                                // The timestamp feeds the four-hour freshness check in
                                // isAdAvailable.
                                loadTime = (new Date()).getTime();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                            }
                        };
                AdRequest request = getAdRequest();
                // The ad unit id comes from preferences. The load is asynchronous and its result
                // arrives only in loadCallback.
                AppOpenAd.load(
                        context, prefManagerData.getApp_Admb_App_Open_ads(), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

            }
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: with numHours 4 the limit is 3,600,000 × 4 = 14,400,000 ms. An ad loaded
        // 14,399,999 ms ago still counts; one loaded exactly 14,400,000 ms ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Drops the reference on every destroy so a finished activity is not held. The next start
        // or resume sets it again.
        currentActivity = null;
    }

}
