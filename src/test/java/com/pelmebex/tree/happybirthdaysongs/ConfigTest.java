/*
 * Runs each of the three parsers of the stored configuration (interstitial, banner and native
 * banner) on a configuration whose group entries come in reverse. It checks the order of the
 * parsed entry names and the flags written to PrefManager_data. It also checks that a
 * configuration with status "0", or with no priority, leaves the parsed list as it was. Every case
 * parses from a StartActivity built with the network off.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Banner_11;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_banner_1;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The three parsers of the stored configuration, each filling its list and the flags. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    /**
     * Preferences the parsers write their flags and app id into.
     */
    PrefManager_data prefs;
    /**
     * A live activity, needed only by the Banner_11 and Native_banner_1 constructors.
     */
    AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        Phone.offline();
        prefs = new PrefManager_data(Phone.app());
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** The configuration with its format's flags, the entries of one group given in reverse. */
    static String reversed(String format, int group) throws Exception {
        // Only Admb is on for the format, so the flag assertions expect "true" for Admb and
        // "false" for the other networks.
        JSONObject config = Phone.config(format, "Admb");
        JSONArray entries = Phone.entries(config, group);
        JSONArray back = new JSONArray();
        // Walks from the last entry to the first, so back holds the group's entries in reverse
        // order.
        for (int i = entries.length() - 1; i >= 0; i--) {
            back.put(entries.get(i));
        }
        // Writes the reversed array back at the same path that Phone.entries reads,
        // priority[0].adver_p[group].type_p, so toString carries it.
        config.getJSONArray("priority").getJSONObject(0).getJSONArray("adver_p").getJSONObject(group).put("type_p", back);
        return config.toString();
    }

    /**
     * Lists the adv_name of each entry in the first parsed group, in the order the parser kept
     * them.
     */
    static List<String> names(List<adver_p> groups) {
        List<String> names = new ArrayList<>();
        for (type_p entry : groups.get(0).getType_pList()) {
            names.add(entry.getAdvertise_ob().getAdv_name());
        }
        return names;
    }

    /** A configuration that stops, and one that breaks off: neither changes anything. */
    static final String[] UNUSABLE = {"{\"status\": \"0\", \"priority\": []}", "{\"status\": \"1\"}"};

    @Test
    public void interstitialParser() throws Exception {
        // Group 0 is the interstitial group. Besides the entry order, this parser stores the
        // network flags, the web interstitial flag and the app id "1", and puts one item in
        // lock_add_list.
        Intertial_44.get_data(reversed("Inter", 0), prefs);
        assertEquals(Arrays.asList("Admb_Inter", "Fb_Inter", "Startup_Inter", "Cust_Inter"), names(All_Banner_Data.list_intertial_ads));
        assertEquals("true", prefs.getApp_Admb_Inter_ads());
        assertEquals("false", prefs.getApp_Fb_Inter_ads());
        assertEquals("true", prefs.getApp_web_inter());
        assertEquals("1", prefs.getApp_id());
        assertEquals(1, All_Banner_Data.lock_add_list.size());

        // Keeps the parsed list itself, so assertSame can show that neither unusable input
        // replaced it.
        List<adver_p> parsed = All_Banner_Data.list_intertial_ads;
        for (String json : UNUSABLE) {
            Intertial_44.get_data(json, prefs);
            assertSame(parsed, All_Banner_Data.list_intertial_ads);
        }
    }

    @Test
    public void bannerParser() throws Exception {
        // Only get_data is called, so a bare RelativeLayout is enough as the container.
        Banner_11 banner = new Banner_11(0, activity, new RelativeLayout(activity), 0);
        // Group 1 is the banner group.
        banner.get_data(reversed("Banner", 1), prefs);
        assertEquals(Arrays.asList("Cust_Banner", "Fb_Banner", "Admb_Banner", "Startup_Banner"), names(All_Banner_Data.list_Banner_ads));
        assertEquals("true", prefs.getApp_Admb_Banner_ads());
        assertEquals("false", prefs.getApp_fb_banner_ads());

        List<adver_p> parsed = All_Banner_Data.list_Banner_ads;
        for (String json : UNUSABLE) {
            banner.get_data(json, prefs);
            assertSame(parsed, All_Banner_Data.list_Banner_ads);
        }
    }

    @Test
    public void nativeBannerParser() throws Exception {
        Native_banner_1 nativeAd = new Native_banner_1(0, activity, null, null, 0);
        // Group 3 is the native banner group. The null views are never touched, because only
        // get_data runs.
        nativeAd.get_data(reversed("Native_Banner", 3), prefs);
        assertEquals(Arrays.asList("Cust_Native_Banner", "Fb_Native_Banner", "Admb_Native_Banner", "Startup_Native_Banner"),
                names(All_Banner_Data.list_native_banner_ads));
        assertEquals("true", prefs.getApp_Admb_Native_Banner_ads());
        // Only Admb was on, so the custom network's flag reads "false".
        assertEquals("false", prefs.getApp_Cust_Native_Banner_ads());

        List<adver_p> parsed = All_Banner_Data.list_native_banner_ads;
        for (String json : UNUSABLE) {
            nativeAd.get_data(json, prefs);
            assertSame(parsed, All_Banner_Data.list_native_banner_ads);
        }
    }
}
