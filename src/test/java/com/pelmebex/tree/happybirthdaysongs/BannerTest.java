/*
 * Tests the banner on Splash_sc_ad and the two ways off that screen. Each case builds a
 * configuration with Phone, stores it where the splash would find it, and follows the screens the
 * app opens. It then checks either the first view in rl_b_ad or the screen names Phone recorded.
 * Phone.setUp clears the ad rotation statics before each case, so the cases need no order among
 * themselves.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.ralrirex.app_advertise.AddUtils_1.advertise_constants;
import com.startapp.sdk.ads.banner.Banner;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Banner_11 and the skip of Splash_sc_ad, the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
    }

    /**
     * Calls Phone.setUp again because one test calls this several times, and each call must start
     * with a fresh rotation and an empty screen list. It then stores the configuration, follows
     * Splash_sc_ad until nothing more happens, and returns rl_b_ad's first child, or null when no
     * banner was added.
     */
    static View banner(JSONObject config) throws Exception {
        Phone.setUp();
        Phone.stored(config.toString());
        ViewGroup rl_b_ad = Phone.follow(Splash_sc_ad.class).findViewById(R.id.rl_b_ad);
        return rl_b_ad.getChildCount() == 0 ? null : rl_b_ad.getChildAt(0);
    }

    @Test
    public void eachNetworkFillsTheBanner() throws Exception {
        // Each call turns one more network off. With Cust on, the banner is a WebView loading the
        // banner page. With Fb first it is a MoPubView, with Admb an AdView, and with Startup a
        // StartApp Banner. With none on, the container stays empty.
        WebView custom = (WebView) banner(Phone.config("Banner", "Cust", "Fb", "Admb", "Startup"));
        assertEquals("https://example.com/ads/banner.html", shadowOf(custom).getLastLoadedUrl());
        assertTrue(banner(Phone.config("Banner", "Fb", "Admb", "Startup")) instanceof MoPubView);
        assertTrue(banner(Phone.config("Banner", "Admb", "Startup")) instanceof AdView);
        assertTrue(banner(Phone.config("Banner", "Startup")) instanceof Banner);
        assertEquals(null, banner(Phone.config("Banner")));
    }

    @Test
    public void failedBannerMovesToTheNextEntry() throws Exception {
        JSONObject config = Phone.config("Banner", "Fb", "Admb");
        // Group 1 is the banner group. An empty ad_key on its second entry makes that entry fail,
        // and the banner that appears is AdMob's.
        Phone.entries(config, 1).getJSONObject(1).getJSONObject("advertise").put("ad_key", "");
        assertTrue(banner(config) instanceof AdView);
    }

    @Test
    public void skipAndBackOpenStartActivity() throws Exception {
        // With the network off, both skip and back finish the splash and open StartActivity once.
        // The recorded names show the pair twice.
        Phone.offline();
        Activity splash = Phone.follow(Splash_sc_ad.class);
        splash.findViewById(R.id.btn_skip).performClick();
        assertTrue(splash.isFinishing());
        Phone.settle();

        splash = Phone.follow(Splash_sc_ad.class);
        splash.onBackPressed();
        Phone.settle();
        assertEquals(Arrays.asList("Splash_sc_ad", "StartActivity", "Splash_sc_ad", "StartActivity"), Phone.names());
    }

    @Test
    public void skipOnlineGoesThroughTheQueueAndFinishes() throws Exception {
        // config("Inter") with no network named sets every interstitial flag to "false". Skip
        // passes through a queue with nothing to show, and StartActivity is the only screen it
        // opens.
        Phone.stored(Phone.config("Inter").toString());
        Activity splash = Phone.follow(Splash_sc_ad.class);
        splash.findViewById(R.id.btn_skip).performClick();
        Phone.settle();
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("Splash_sc_ad", "StartActivity"), Phone.names());
    }

    @Test
    public void screenFinishesOnResumeAfterItHandedOn() throws Exception {
        Phone.offline();
        // setup runs the screen up to resume, and it stays open. Only after is_activity_changed is
        // set does a pause and resume make it finish, and that resume puts the flag back to false.
        ActivityController<Splash_sc_ad> controller = Robolectric.buildActivity(Splash_sc_ad.class).setup();
        assertFalse(controller.get().isFinishing());
        advertise_constants.is_activity_changed = true;
        controller.pause().resume();
        assertTrue(controller.get().isFinishing());
        assertFalse(advertise_constants.is_activity_changed);
    }
}
