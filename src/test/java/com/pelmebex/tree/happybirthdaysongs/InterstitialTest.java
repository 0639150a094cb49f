/*
 * Drives the interstitial queue through StartActivity's btn_start, the way the app does. Each case
 * stores a configuration with one interstitial network on, follows StartActivity, and sometimes
 * preloads that network's ad through Intertial_44 first. It then clicks and checks when
 * MainActivity starts. Most cases read Robolectric's started-activity record directly and step the
 * main looper by hand, so they can see whether MainActivity starts at the click or only after the
 * ad's looper work.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.Intertial.activity.custom_advertise_activity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** The interstitial queue, reached from StartActivity's button as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    Activity start;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
    }

    /**
     * Stores the configuration and keeps the screen that follow ends on. click uses that screen's
     * btn_start.
     */
    void startWith(JSONObject config) throws Exception {
        Phone.stored(config.toString());
        start = Phone.follow(StartActivity.class);
    }

    void click() {
        start.findViewById(R.id.btn_start).performClick();
    }

    /**
     * Runs the main looper's tasks that are due now; delayed ones stay queued.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that was started since the last call, or null. */
    static String opened() {
        // getNextStartedActivity removes the intent it returns, so each started screen is reported
        // once, and the next call returns null until another screen starts.
        Intent intent = shadowOf(Phone.app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void admobInterstitialShowsBeforeMainOpens() throws Exception {
        // The AdMob ad is loaded before the click. The click then shows it instead of starting
        // MainActivity (opened is null), and MainActivity starts only once the looper runs again.
        startWith(Phone.config("Inter", "Admb"));
        Intertial_44.displayAdmobInter(start, "admob-inter-unit");
        idle();
        click();
        assertNull(opened());
        idle();
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void admobAttemptRightAfterAnAdClosedStillOpensMain() throws Exception {
        startWith(Phone.config("Inter", "Admb"));
        Intertial_44.displayAdmobInter(start, "admob-inter-unit");
        idle();
        click();
        // the ad shows and closes: MainActivity opens, and the next ad is only on its way
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(MainActivity.class.getName(), opened());
        // A second click while the next ad is still loading must not block navigation: after
        // idling, MainActivity starts again.
        click();
        idle();
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void mopubInterstitialShowsOverMain() throws Exception {
        // The MoPub interstitial is loaded into Intertial_44.MyFbInter and is ready before the
        // click. MainActivity starts at the click itself. After three seconds of looper time the
        // ad is no longer ready and the latest ProgressDialog is not showing.
        startWith(Phone.config("Inter", "Fb"));
        Intertial_44.loadFbInterstitialAd(start, "mopub-inter-unit");
        idle();
        assertTrue(Intertial_44.MyFbInter.isReady());
        click();
        assertEquals(MainActivity.class.getName(), opened());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(Intertial_44.MyFbInter.isReady());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startAppInterstitialShowsBeforeMainOpens() throws Exception {
        // StartApp behaves like AdMob here: the ad comes first, and MainActivity starts on the
        // next idle.
        startWith(Phone.config("Inter", "Startup"));
        Intertial_44.StartAppLoadAds(start, "startapp-app-id");
        idle();
        click();
        assertNull(opened());
        idle();
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void customInterstitialShowsItsCreativeOverMain() throws Exception {
        // The custom network needs no preload. settle follows MainActivity and then
        // custom_advertise_activity over it, whose EXTRA_TEXT "1,11" ends in the view id 11. That
        // id picks the creative loaded into its webview.
        startWith(Phone.config("Inter", "Cust"));
        click();
        Activity custom = Phone.settle();
        assertEquals(Arrays.asList("StartActivity", "MainActivity", "custom_advertise_activity"), Phone.names());
        assertEquals("1,11", custom.getIntent().getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://example.com/ads/inter.html", shadowOf((WebView) custom.findViewById(com.ralrirex.app_advertise.R.id.webview)).getLastLoadedUrl());
        custom.onBackPressed();
        assertTrue(custom.isFinishing());
    }

    @Test
    public void customInterstitialOfThisAppIsSkipped() throws Exception {
        JSONObject config = Phone.config("Inter", "Cust");
        // Setting apps to "1" on the fourth entry of group 0 matches the app id the parser stores.
        // The queue then passes the custom creative by, and only MainActivity opens.
        Phone.entries(config, 0).getJSONObject(3).put("apps", "1");
        startWith(config);
        click();
        Phone.settle();
        assertEquals(Arrays.asList("StartActivity", "MainActivity"), Phone.names());
    }

    @Test
    public void customScreenWithoutCreativeClosesAtOnce() throws Exception {
        // custom_advertise_activity has no creative for view id 99, so load_view returns false and
        // onCreate finishes the screen during setup.
        Phone.stored(Phone.config());
        Intent intent = new Intent(Phone.app(), custom_advertise_activity.class).putExtra(Intent.EXTRA_TEXT, "1,99");
        assertTrue(Robolectric.buildActivity(custom_advertise_activity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void exhaustedGroupOpensMainAndMovesTheRotationOn() throws Exception {
        startWith(Phone.config("Inter", "Admb"));
        // No AdMob ad is loaded yet: the group runs out, the screen opens at once, and a load starts.
        click();
        assertEquals(MainActivity.class.getName(), opened());
        // After this single click the interstitial rotation counter reads 1.
        assertEquals(1, All_Banner_Data.ads_count_Inter);
        idle();
        // The next click wraps back to the first group, whose ad is loaded now.
        click();
        assertNull(opened());
        idle();
        assertEquals(MainActivity.class.getName(), opened());
    }
}
