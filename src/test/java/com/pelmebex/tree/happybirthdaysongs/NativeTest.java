/*
 * Tests MainActivity's native ad under different configurations. nativeAd follows MainActivity and
 * reads rl_native_ad. If the placeholder image is still visible, the container must hold only that
 * image, and the result is null; otherwise the result is the container's last child, the ad. The
 * cases cover which network fills the slot, what takes over after a failing entry, and the cases
 * where nothing loads.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Native_11, the native ad of MainActivity and of every song screen. */
@RunWith(RobolectricTestRunner.class)
public class NativeTest {

    /**
     * Filled by each nativeAd call with the container of the MainActivity it followed.
     */
    ViewGroup rl_native_ad;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
    }

    /** What MainActivity's native ad shows with this configuration, or null for the placeholder. */
    View nativeAd(JSONObject config) throws Exception {
        // Resets again because a single test calls this several times. A null configuration means
        // the network is off and nothing is stored.
        Phone.setUp();
        if (config == null) {
            Phone.offline();
        } else {
            Phone.stored(config.toString());
        }
        MainActivity main = (MainActivity) Phone.follow(MainActivity.class);
        rl_native_ad = main.findViewById(R.id.rl_native_ad);
        View img_native = main.findViewById(R.id.img_native);
        // An ad takes the placeholder image's place.
        if (img_native != null && img_native.getVisibility() == View.VISIBLE) {
            // A visible placeholder means no ad took its place, so the image must be the
            // container's only child.
            assertEquals(1, rl_native_ad.getChildCount());
            return null;
        }
        return rl_native_ad.getChildAt(rl_native_ad.getChildCount() - 1);
    }

    static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void eachNetworkFillsTheNativeAd() throws Exception {
        // The custom network loads its HTML as data rather than a URL; the banner loads a page
        // address instead. MoPub's view is a TextView reading "Ad", AdMob's is a NativeAdView
        // whose primary text reads "Ad" and whose icon is hidden, and StartApp fills txt_ad_title.
        WebView custom = (WebView) nativeAd(Phone.config("Native_Banner", "Cust", "Fb", "Admb", "Startup"));
        assertEquals("<html><body>Birthday cards</body></html>", shadowOf(custom).getLastLoadData().data);

        View mopub = nativeAd(Phone.config("Native_Banner", "Fb", "Admb", "Startup"));
        assertEquals("Ad", ((TextView) mopub).getText().toString());

        NativeAdView admob = (NativeAdView) nativeAd(Phone.config("Native_Banner", "Admb", "Startup"));
        assertEquals("Ad", text(admob, com.ralrirex.app_advertise.R.id.primary));
        assertEquals(View.GONE, admob.findViewById(com.ralrirex.app_advertise.R.id.icon).getVisibility());

        View startApp = nativeAd(Phone.config("Native_Banner", "Startup"));
        assertEquals("Ad", text(startApp, com.ralrirex.app_advertise.R.id.txt_ad_title));
    }

    @Test
    public void failedOrUnknownEntryMovesToTheNext() throws Exception {
        JSONObject config = Phone.config("Native_Banner", "Fb", "Admb");
        // Group 3 is the native banner group. An empty ad_key on its second entry makes that entry
        // fail, and the ad shown is AdMob's.
        Phone.entries(config, 3).getJSONObject(1).getJSONObject("advertise").put("ad_key", "");
        assertTrue(nativeAd(config) instanceof NativeAdView);

        config = Phone.config("Native_Banner", "Admb");
        // The first entry renamed to a network name nothing handles still ends with an AdMob ad.
        Phone.entries(config, 3).getJSONObject(0).getJSONObject("advertise").put("adv_name", "Unknown_Network");
        assertTrue(nativeAd(config) instanceof NativeAdView);
    }

    @Test
    public void nothingLoadsWithNoEntryToTryOrOffline() throws Exception {
        // The three cases that leave the placeholder in place: no network on, networks on but an
        // empty group 3, and the network off.
        assertEquals(null, nativeAd(Phone.config("Native_Banner")));
        // networks on, but a native banner group without entries
        JSONObject config = Phone.config("Native_Banner", "Cust", "Fb", "Admb", "Startup");
        config.getJSONArray("priority").getJSONObject(0).getJSONArray("adver_p").getJSONObject(3).put("type_p", new JSONArray());
        assertEquals(null, nativeAd(config));
        assertEquals(null, nativeAd(null));
    }
}
