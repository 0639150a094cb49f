/*
 * Drives ActivitySplash under Robolectric through the Phone helper and checks which activities
 * open after it, as the list of names Phone.names returns. Offline, after a failed fetch, after a
 * denied permission or with several priority entries, the splash must lead to StartActivity
 * exactly once; a served configuration is stored in PrefManager_data and split by type into the
 * static lists of All_Banner_Data; an enabled lock entry leads to LockScreenActivity instead.
 * Phone.setUp runs before each test and Phone.stopServer after it.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.LockScreenActivity;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;
import com.ralrirex.app_advertise.R;
import com.ralrirex.app_advertise.openMenu.AppPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
    }

    @After
    public void tearDown() {
        Phone.stopServer();
    }

    @Test
    public void offlineOpensStartActivity() throws Exception {
        Phone.offline();
        Phone.follow(ActivitySplash.class);
        assertEquals(Arrays.asList("ActivitySplash", "StartActivity"), Phone.names());
        // Nothing was fetched, so no configuration is stored.
        assertNull(new PrefManager_data(Phone.app()).getJsonData());
    }

    @Test
    public void fetchedConfigurationIsStoredAndSorted() throws Exception {
        String config = Phone.config();
        Phone.serve(config);
        Phone.follow(ActivitySplash.class);
        assertEquals(Arrays.asList("ActivitySplash", "StartActivity"), Phone.names());

        PrefManager_data prefs = new PrefManager_data(Phone.app());
        // The raw answer is stored exactly as served.
        assertEquals(config, prefs.getJsonData());
        assertEquals("1", prefs.getApp_id());
        assertEquals("true", prefs.getApp_Startup_Inter_ads());
        assertEquals(4, ActivitySplash.advertise_size);
        // Each ad list gets entries whose type code matches it, as I, B, N and NB.
        assertEquals("I", All_Banner_Data.list_intertial_ads.get(0).getType());
        assertEquals(4, All_Banner_Data.list_intertial_ads.get(0).getType_pList().size());
        assertEquals("B", All_Banner_Data.list_Banner_ads.get(0).getType());
        assertEquals("N", All_Banner_Data.list_native_ads.get(0).getType());
        assertEquals("NB", All_Banner_Data.list_native_banner_ads.get(0).getType());
        assertEquals(1, All_Banner_Data.exit_add_list.size());
        // enabled is a string here, and enabledLockAdOpensLockScreen sets it to "true" to reach
        // the lock screen.
        assertEquals("false", All_Banner_Data.lock_add_list.get(0).getEnabled());
        // the MoPub interstitial was loaded ahead
        assertTrue(Intertial_44.MyFbInter.isReady());
    }

    @Test
    public void severalPriorityEntriesOpenStartOnce() throws Exception {
        JSONObject config = new JSONObject(Phone.config());
        // Appends a copy of the first priority entry, so the array has two entries; StartActivity
        // must still open only once, not once per entry.
        config.getJSONArray("priority").put(config.getJSONArray("priority").getJSONObject(0));
        Phone.serve(config.toString());
        Phone.follow(ActivitySplash.class);
        assertEquals(Arrays.asList("ActivitySplash", "StartActivity"), Phone.names());
    }

    @Test
    public void enabledLockAdOpensLockScreen() throws Exception {
        JSONObject config = new JSONObject(Phone.config());
        config.getJSONArray("lock_ads").getJSONObject(0).put("enabled", "true");
        Phone.serve(config.toString());
        Activity lock = Phone.follow(ActivitySplash.class);
        assertEquals(Arrays.asList("ActivitySplash", "LockScreenActivity"), Phone.names());
        // R here is the ad library's R, imported above, so the webview id comes from its
        // resources.
        WebView webview = lock.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL the view was asked to load.
        assertEquals("https://example.com/ads/inter.html", shadowOf(webview).getLastLoadedUrl());
    }

    @Test
    public void failedFetchOpensStartActivity() throws Exception {
        // a server error, a status other than "1", and an answer that does not parse
        JSONObject stopped = new JSONObject(Phone.config()).put("status", "0");
        for (String body : new String[]{null, stopped.toString(), "{}"}) {
            // Phone.setUp runs again on each pass, as before a test, so each body starts afresh.
            Phone.setUp();
            Phone.serve(body);
            Phone.follow(ActivitySplash.class);
            assertEquals(Arrays.asList("ActivitySplash", "StartActivity"), Phone.names());
        }
    }

    @Test
    public void deniedPermissionShowsToastAndOpensStart() throws Exception {
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The shadow application refuses these four permissions, so the splash has to ask for
        // them.
        shadowOf(Phone.app()).denyPermissions(asked);
        Activity splash = Phone.follow(ActivitySplash.class);
        assertEquals(200, shadowOf(splash).getLastRequestedPermission().requestCode);

        // Robolectric shows no permission dialog, so the result is delivered by hand; one denial
        // among the four is enough for the toast.
        splash.onRequestPermissionsResult(200, asked, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Phone.settle();
        assertEquals("PERMISSIONS Denied", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("ActivitySplash", "StartActivity"), Phone.names());
    }

    @Test
    public void savedLanguageIsApplied() throws Exception {
        // The language is saved before the activity is built, so it is in place when the splash is
        // created.
        new AppPrefs(Phone.app()).setLanguage("fr");
        Phone.offline();
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The first locale of the resources' configuration is the one the splash applied.
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
