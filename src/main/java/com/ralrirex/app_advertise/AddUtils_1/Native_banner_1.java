/*
 * Rotates native banner ads from several ad networks for one screen. When the device is online,
 * the constructor parses the ad configuration JSON stored in PrefManager_data through get_data.
 * That step writes the per-network on/off flags back into preferences and rebuilds the shared
 * All_Banner_Data lists, keeping only groups of type NB. load_next_add_native then decides whether
 * to start and from which group, and load_next_data walks a group index
 * (All_Banner_Data.ads_count_native_banner) and an entry index (request_count_n_b), both static
 * and shared by all instances, calling one network loader per entry. Each loader places its ad in
 * the given container on success and calls load_next_data on failure, so the walk moves on until a
 * loader succeeds or stops it.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.FacebookTemplateRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Banners.NativeBannerClass;
import com.ralrirex.app_advertise.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class Native_banner_1 {
    /**
     * Group index the walk starts from. The constructor copies it into the shared group cursor,
     * load_next_add_native compares the cursor against it plus one, and it is set to 0 when the
     * walk wraps so the retry pass starts at group 0.
     */
    public int native_count = 0;
    /**
     * Refers to All_Banner_Data.list_native_banner_ads, the NB groups in JSON order. Because it is
     * static, every instance sees the same list, and it must be read again after get_data replaces
     * that list.
     */
    public static List<adver_p> native_ads = new ArrayList<>();
    /**
     * Index of the next entry to try inside the current group. It is static, so a new instance or
     * a late callback from an older one moves the same cursor.
     */
    public static int request_count_n_b = 0;
    AppCompatActivity activity;
    LinearLayout.LayoutParams ll;
    /**
     * Every loader puts its ad view here and checks for null before adding, so with a null
     * container ads may load but never show.
     */
    @Nullable
    RelativeLayout app_opti_banner_container;
    /**
     * Placeholder image that is hidden once an ad is placed in the container. It may be null, and
     * each loader checks for that.
     */
    @Nullable
    ImageView img_banner;
    /**
     * Shared counter used only when the group cursor is exactly one past native_count. In that
     * state one call loads and sets it to 1, and the next call stops and sets it back to 0.
     */
    static int co = 0;
    PrefManager_data prefManager_data;
    /**
     * Set when a walk runs past the last group. It tells load_next_add_native to make a single
     * restart from group 0 instead of looping forever.
     */
    public static boolean is_from_fun = false;
    /**
     * Holds the latest MoPub request. Each NativeFB_Banner call replaces it.
     */
    private MoPubNative mMoPubNative;

    /**
     * Checked once in the constructor. When offline, nothing is parsed or loaded.
     */
    ConnectionDetector cd;

    /**
     * Sets both shared cursors from the arguments before anything loads, so the walk begins at
     * group native_count, entry request_count_n_b. Example: arguments request_count_n_b 1 and
     * native_count 2 start at the second entry of the third NB group. When online it reparses the
     * stored JSON and starts the walk; when offline it only records the cursors and the list.
     */
    public Native_banner_1(int request_count_n_b, AppCompatActivity
            activity,
                           @Nullable ImageView img_banner,
                           @Nullable RelativeLayout app_opti_banner_container, int native_count) {
        this.activity = activity;
        this.native_count = native_count;
        All_Banner_Data.ads_count_native_banner = native_count;
        Native_banner_1.request_count_n_b = request_count_n_b;

        this.app_opti_banner_container = app_opti_banner_container;

        this.img_banner = img_banner;
        // Taken before the internet check, so native_ads is set even when offline.
        native_ads = All_Banner_Data.list_native_banner_ads;
        cd = new ConnectionDetector(activity);
        boolean isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            prefManager_data = new PrefManager_data(activity);
            // Parses the JSON saved in preferences. A parse failure is swallowed, which leaves the
            // previous lists in place.
            get_data(prefManager_data.getJsonData(), prefManager_data);
            // get_data assigns new list objects, so this second read is needed. Without it,
            // native_ads would still point at the list from before the parse.
            native_ads = All_Banner_Data.list_native_banner_ads;
            if (native_ads != null) {
                load_next_add_native();
            }
        }
    }


    /**
     * Handles only a response whose status is the string "1"; any other status changes nothing.
     * For each priority entry it saves the app id and every per-network flag from app_info into
     * preferences, builds that entry's groups from adver_p, and then replaces the All_Banner_Data
     * lists with its NB groups.
     */
    public void get_data(String json, PrefManager_data prefManager_data) {

        // Every getString and getJSONObject call below throws on a missing key, and the catch
        // swallows it. Preference values written before the failure stay, and the lists are not
        // replaced if the failure comes before that step.
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            if (status.equals("1")) {

                JSONArray priority = jsonObject.getJSONArray("priority");
                for (int priority_i = 0; priority_i < priority.length(); priority_i++) {
                    JSONObject priority_o = priority.getJSONObject(priority_i);
                    String priority_id = priority_o.getString("priority_id");
                    String app_id = priority_o.getString("app_id");
                    // Written once per priority entry, so with several entries the last one's id
                    // is the one kept.
                    prefManager_data.setApp_id(app_id);
                    String adver_priority = priority_o.getString("adver_priority");
                    JSONObject app_info = priority_o.getJSONObject("app_info");
                    String app_Fb_Banner_ads = app_info.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = app_info.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = app_info.getString("app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = app_info.getString("app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = app_info.getString("app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = app_info.getString("app_Fb_Medium_Rectangle_ads");
                    String app_Admb_Banner_ads = app_info.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = app_info.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = app_info.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = app_info.getString("app_Admb_Native_Banner_ads");
                    String app_Admb_Medium_Rectangle_ads = app_info.getString("app_Admb_Medium_Rectangle_ads");
                    String app_Admb_Reward_Video_ads = app_info.getString("app_Admb_Reward_Video_ads");
                    String app_Startup_Banner_ads = app_info.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = app_info.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = app_info.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = app_info.getString("app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = app_info.getString("app_Startup_Medium_Rectangle_ads");
                    String app_Cust_Banner_ads = app_info.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = app_info.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = app_info.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = app_info.getString("app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = app_info.getString("app_Cust_Medium_Rectangle_ads");
                    String app_web_inter = app_info.getString("app_web_inter");
                    String app_web_native = app_info.getString("app_web_native");
                    String app_web_banner = app_info.getString("app_web_banner");
                    // Flags are saved as raw strings. load_next_add_native and load_next_data
                    // later compare them to "false" and "true" ignoring case, so a value that is
                    // neither counts as on for the first check and off for the second.
                    prefManager_data.setApp_web_banner(app_web_banner);
                    prefManager_data.setApp_web_inter(app_web_inter);
                    prefManager_data.setApp_web_native(app_web_native);
                    prefManager_data.setApp_fb_banner_ads(app_Fb_Banner_ads);
                    prefManager_data.setApp_Fb_Inter_ads(app_Fb_Inter_ads);
                    prefManager_data.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);
                    prefManager_data.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);
                    prefManager_data.setApp_Fb_Medium_Rectangle_ads(app_Fb_Medium_Rectangle_ads);
                    prefManager_data.setApp_Fb_Reward_Video_ads(app_Fb_Reward_Video_ads);
                    prefManager_data.setApp_Admb_Banner_ads(app_Admb_Banner_ads);
                    prefManager_data.setApp_Admb_Inter_ads(app_Admb_Inter_ads);
                    prefManager_data.setApp_Admb_Native_ads(app_Admb_Native_ads);
                    prefManager_data.setApp_Admb_Native_Banner_ads(app_Admb_Native_Banner_ads);
                    prefManager_data.setApp_Admb_Reward_Video_ads(app_Admb_Reward_Video_ads);
                    prefManager_data.setApp_Admb_Medium_Rectangle_ads(app_Admb_Medium_Rectangle_ads);
                    prefManager_data.setApp_Startup_Banner_ads(app_Startup_Banner_ads);
                    prefManager_data.setApp_Startup_Native_ads(app_Startup_Native_ads);
                    prefManager_data.setApp_Startup_Inter_ads(app_Startup_Inter_ads);
                    prefManager_data.setApp_Startup_Native_Banner_ads(app_Startup_Native_Banner_ads);
                    prefManager_data.setApp_Startup_Medium_Rectangle_ads(app_Startup_Medium_Rectangle_ads);
                    prefManager_data.setApp_Cust_Banner_ads(app_Cust_Banner_ads);
                    prefManager_data.setApp_Cust_Inter_ads(app_Cust_Inter_ads);
                    prefManager_data.setApp_Cust_Native_ads(app_Cust_Native_ads);
                    prefManager_data.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);
                    prefManager_data.setApp_Cust_Medium_rectangle_ads(app_Cust_Medium_Rectangle_ads);
                    app_info appInfo = new app_info(
                            app_Fb_Banner_ads,
                            app_Fb_Inter_ads,
                            app_Fb_Full_Native_ads,
                            app_Fb_Native_Banner_ads,
                            app_Fb_Reward_Video_ads,
                            app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads,
                            app_Admb_Inter_ads,
                            app_Admb_Native_ads,
                            app_Admb_Native_Banner_ads,
                            app_Admb_Reward_Video_ads,
                            app_Admb_Medium_Rectangle_ads,
                            app_Startup_Banner_ads,
                            app_Startup_Native_ads,
                            app_Startup_Inter_ads,
                            app_Startup_Native_Banner_ads,
                            app_Startup_Medium_Rectangle_ads,
                            app_Cust_Banner_ads,
                            app_Cust_Inter_ads,
                            app_Cust_Native_ads,
                            app_Cust_Native_Banner_ads,
                            app_Cust_Medium_Rectangle_ads
                    );

                    // Groups for this priority entry, kept in JSON order. Only the entries inside
                    // each group get sorted.
                    List<adver_p> adver_p_list = new ArrayList<>();

                    JSONArray adver_p = priority_o.getJSONArray("adver_p");

                    for (int adver_p_i = 0; adver_p_i < adver_p.length(); adver_p_i++) {
                        JSONObject adver_p_o = adver_p.getJSONObject(adver_p_i);
                        String Ad_p_id = adver_p_o.getString("Ad_p_id");
                        String adver_adver_priority = adver_p_o.getString("adver_priority");
                        String priority_adver = adver_p_o.getString("priority");
                        String type = adver_p_o.getString("Type");
                        String type_type_priority = adver_p_o.getString("Type_priority");
                        List<type_p> typePList = new ArrayList<>();

                        // Only groups of type NB read their type_p array. Other groups are kept
                        // with an empty entry list and are filtered out when the lists are
                        // rebuilt.
                        if (type.equals("NB")) {
                            JSONArray array = adver_p_o.getJSONArray("type_p");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject type_p_oo = array.getJSONObject(i);
                                String NB_id = type_p_oo.getString("NB_id");
                                String type_priority = type_p_oo.getString("Type_priority");
                                String adver_id = type_p_oo.getString("adver_id");
                                String view_id = type_p_oo.getString("view_id");
                                View_t view_ob = null;
                                String apps;
                                // A view_id of "0", "null" or empty means there is no view detail.
                                // In that case apps and every View_t field are set to "0" and
                                // neither apps nor view_detail is read; any other value requires
                                // both keys to be present.
                                if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                    apps = "0";
                                    view_ob = new View_t(
                                            "0", "0",
                                            "0", "0",
                                            "0", "0",
                                            "0", "0",
                                            "0");
                                } else {
                                    apps = type_p_oo.getString("apps");
                                    JSONObject view_detail = type_p_oo.getJSONObject("view_detail");
                                    String view_id_string = view_detail.getString("view_id");
                                    String shown_app_id = view_detail.getString("shown_app_id");
                                    String view = view_detail.getString("view");
                                    String app_id_string = view_detail.getString("app_id");
                                    String is_banner = view_detail.getString("is_banner");
                                    String is_intertial = view_detail.getString("is_intertial");
                                    String is_native_banner = view_detail.getString("is_native_banner");
                                    String is_native = view_detail.getString("is_native_intertial");
                                    String is_medium_rectangle = view_detail.getString("is_medium_rectangle");

                                    view_ob = new View_t(
                                            view_id_string,
                                            view,
                                            app_id_string,
                                            is_banner,
                                            is_intertial,
                                            is_native_banner,
                                            is_native,
                                            is_medium_rectangle,
                                            shown_app_id);


                                }
                                String NB_priority = type_p_oo.getString("NB_priority");

                                // Names the network and its key. The name picks the loader in
                                // load_next_data, and ad_key is passed to that network's request.
                                JSONObject adver = type_p_oo.getJSONObject("advertise");
                                String adv_name = adver.getString("adv_name");
                                String adver_type = adver.getString("adv_type");
                                String ad_key = adver.getString("ad_key");
                                String adv_id = adver.getString("adv_id");
                                adv_data adv_data = new adv_data(
                                        adv_id, adv_name, adver_type,
                                        ad_key);
                                type_p type_ps = new type_p(NB_id,
                                        type_priority, adver_id,
                                        view_id, apps,
                                        NB_priority, adv_data,
                                        view_ob);
                                typePList.add(type_ps);
                            }
                        }
                        // Entries within a group are ordered by the number in their priority
                        // string. Example: priorities 10, 2, 1 end up as 1, 2, 10.
                        Collections.sort(typePList, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p lhs, type_p rhs) {
                                // Integer.valueOf throws NumberFormatException on an empty or
                                // non-numeric priority. That aborts the whole parse through the
                                // outer catch before the lists are replaced.
                                return Integer.valueOf(lhs.getB_priority()).compareTo(Integer.valueOf(rhs.getB_priority()));
                            }
                        });
                        adver_p adver_ps = new adver_p(
                                Ad_p_id,
                                adver_adver_priority,
                                priority_adver, type,
                                type_type_priority, typePList);
                        adver_p_list.add(adver_ps);

                    }


                    // Read from the top-level object, not from the priority entry, so each pass of
                    // the loop builds the same exit list again.
                    JSONArray exit_ads = jsonObject.getJSONArray("exit_ads");
                    List<Exit_ads> exit_adsList = new ArrayList<>();
                    for (int exit_i = 0; exit_i < exit_ads.length(); exit_i++) {
                        JSONObject exit_ads_detail = exit_ads.getJSONObject(exit_i);
                        String exit_id = exit_ads_detail.getString("exit_id");
                        String view_ids = exit_ads_detail.getString("view_id");
                        String enabled = exit_ads_detail.getString("enabled");
                        Exit_ads exit_ads_detail_o = new Exit_ads(exit_id, view_ids, enabled);
                        exit_adsList.add(exit_ads_detail_o);
                    }
                    All_Banner_Data.exit_add_list = exit_adsList;
                    ads_data_parcels ads_data_parcels = new ads_data_parcels(
                            priority_id, app_id,
                            adver_priority, adver_p_list,
                            exit_adsList, appInfo);

                    // All four lists are replaced for every priority entry. After the loop they
                    // hold only the last entry's NB groups, and this method leaves the banner,
                    // interstitial and native lists empty.
                    All_Banner_Data.list_Banner_ads = new ArrayList<>();
                    All_Banner_Data.list_intertial_ads = new ArrayList<>();
                    All_Banner_Data.list_native_ads = new ArrayList<>();
                    All_Banner_Data.list_native_banner_ads = new ArrayList<>();
                    // Keeps groups whose Type is exactly NB, in JSON order, which is the order
                    // load_next_data walks them.
                    for (int i = 0; i < ads_data_parcels.getAdver_pList().size(); i++) {
                        if (ads_data_parcels.getAdver_pList().get(i).getType().equals("NB")) {
                            All_Banner_Data.list_native_banner_ads.add(ads_data_parcels.getAdver_pList().get(i));
                        }
                    }
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Decides whether to start a walk and from which group, then hands off to load_next_data. It
     * does nothing for an empty list, and it handles three cases of the group cursor: inside the
     * list, at 0 after a wrap, or past the end.
     */
    public void load_next_add_native() {

        // Runs only when the Facebook native banner flag is present and at least one of the four
        // network flags is not "false". Example: Admob "true" and the other three "false" passes
        // this check.
        if (prefManager_data.getApp_Fb_Native_Banner_ads() != null && (!prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("false") ||
                !prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("false")
                || !prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("false")
                || !prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("false"))) {
            if (native_ads.size() != 0) {
                if (All_Banner_Data.ads_count_native_banner < native_ads.size()) {
                    if (All_Banner_Data.ads_count_native_banner != 0) {
                        // Reached only when the shared cursor sits one past native_count. With co
                        // at 0, the call loads and sets co to 1; the next call in this state
                        // clears co and is_from_fun and loads nothing.
                        if (All_Banner_Data.ads_count_native_banner == native_count + 1) {

                            if (Native_banner_1.co == 1) {
                                is_from_fun = false;
                                co = 0;
                            } else {
                                co++;
                                load_next_data();
                            }

                        } else {
                            load_next_data();
                        }
                    } else {
                        // Group cursor at 0 after passing the last group. It walks again only if
                        // native_count was nonzero, and then sets native_count to 0. Example:
                        // start at group 2 and nothing loads, so the walk wraps, native_count 2
                        // becomes 0 and group 0 is tried; on the next wrap native_count is already
                        // 0, so nothing is loaded.
                        if (is_from_fun) {
                            if (native_count != 0) {
                                native_count = 0;
                                load_next_data();
                            }

                            // Cleared whether or not a restart happened, so a later call starts a
                            // plain walk.
                            is_from_fun = false;
                        } else {
                            load_next_data();
                        }
                    }
                } else {
                    // Cursor at or past the list size, for example native_count 5 with 3 groups.
                    // Every cursor, native_count and the flag are reset, and the recursive call
                    // then walks from group 0.
                    if (All_Banner_Data.ads_count_native_banner != 0) {
                        All_Banner_Data.ads_count_native_banner = 0;
                        native_count = 0;
                        request_count_n_b = 0;
                        is_from_fun = false;
                        load_next_add_native();
                    }
                }
            }
        }

    }

    /**
     * Tries the entry at the current group and entry cursors. A recognised network whose flag is
     * "true" starts an asynchronous load whose failure callback calls back here; a network that is
     * switched off is skipped at once by recursion. Example: with groups of 2 and 1 entries that
     * all fail, it tries (0,0), (0,1) and (1,0), then passes the end.
     */
    public void load_next_data() {
        if (All_Banner_Data.ads_count_native_banner < native_ads.size()) {
            // An entry cursor past the group's last entry takes the else branch, which moves to
            // the next group.
            if (request_count_n_b < native_ads.get(All_Banner_Data.ads_count_native_banner).getType_pList().size()) {
                adv_data advertise_ob = native_ads.get(All_Banner_Data.ads_count_native_banner).
                        getType_pList().get(request_count_n_b).getAdvertise_ob();

                // Passed only to the custom loader; the other networks use ad_key.
                String view_id = native_ads.get(All_Banner_Data.ads_count_native_banner).
                        getType_pList().get(request_count_n_b).getView_id();
                // Network names are matched ignoring case against advertise_constants. An
                // unrecognised name is skipped by moving request_count_n_b past it.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Native_Banner)) {
                    // The cursor is advanced before the load starts, so when a failure callback
                    // calls load_next_data it picks the following entry rather than repeating this
                    // one.
                    request_count_n_b++;
                    if (prefManager_data.getApp_Cust_Native_Banner_ads().equalsIgnoreCase("true")) {
                        // Nothing in this class resumes the walk after this call.
                        new NativeBannerClass().showDialog(activity,
                                app_opti_banner_container, img_banner, view_id);
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Native_Banner)) {
                    request_count_n_b++;
                    if (prefManager_data.getApp_Fb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        NativeFB_Banner(activity, app_opti_banner_container, img_banner, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Native_Banner)) {
                    request_count_n_b++;
                    if (prefManager_data.getApp_Admb_Native_Banner_ads().equalsIgnoreCase("true")) {
                        // The new ImageView passed here is not added to any layout, so hiding it
                        // after a load changes nothing on screen.
                        displaynativeadmob(activity, app_opti_banner_container, img_banner, advertise_ob.getAd_key(), new ImageView(activity));
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Native_Banner_ads)) {

                    request_count_n_b++;
                    if (prefManager_data.getApp_Startup_Native_Banner_ads().equalsIgnoreCase("true")) {
                        // This loader takes the image before the container, unlike the Facebook
                        // and Admob loaders.
                        displaynativestartup(activity, img_banner, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else {
                    request_count_n_b++;
                    load_next_data();
                }
            } else {
                // Group exhausted: the walk moves to entry 0 of the next group, and the recursion
                // checks again whether that group exists.
                request_count_n_b = 0;
                All_Banner_Data.ads_count_native_banner++;
                load_next_data();
            }
        } else {
            // Past the last group: both cursors are cleared and the walk restarts through
            // load_next_add_native. With is_from_fun set, it walks from group 0 once more only
            // when this walk began at a later group, so a walk where nothing loads ends.
            All_Banner_Data.ads_count_native_banner = 0;
            request_count_n_b = 0;
            is_from_fun = true;
            load_next_add_native();
        }
    }

    //google nativie
    public void displaynativeadmob(Activity activity, RelativeLayout MainContainer, ImageView img_banner, String add_key, ImageView img_square) {
        // Requests one Google native ad for add_key with default options. On success it fills the
        // small template and replaces the container's content; on any load failure it calls
        // load_next_data, whose cursor already points past this entry.
        AdLoader adLoader = new AdLoader.Builder(activity, add_key)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // With no container the loaded ad is never shown.
                        if (MainContainer == null) return;
                        // Inflated without a parent, so the template's root layout attributes are
                        // not applied when it is added.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.gnt_small_template_view, null);
                        populateUnifiedNativeAdView(nativeAd, adView, activity);
                        // Removes earlier content, such as a previous ad, so only this ad shows.
                        MainContainer.removeAllViews();
                        if (img_banner != null) img_banner.setVisibility(View.GONE);
                        MainContainer.addView(adView);
                        img_square.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        load_next_data();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Maps the template's views to the ad's assets and fills them. Headline and call to action are
     * filled without checks, so the template must hold a TextView at primary and a Button at
     * ad_call_to_action or the casts fail.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView, Activity activity) {
        // Select the views.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setStarRatingView(adView.findViewById(R.id.rating_bar));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // From here on, you simply use the standard APIs to access assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Some assets aren't guaranteed to be in every NativeAd.
        if (nativeAd.getIcon() == null) {
            // A missing icon frees its space, while a missing rating or advertiser below only
            // hides its view and keeps the space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        // Associate the NativeAd object with the NativeAdView.
        adView.setNativeAd(nativeAd);
    }

    //fb native banner
    public void NativeFB_Banner(Activity activity, RelativeLayout add_opti_og_native_ad_container, ImageView img_banner, String fb_native_key) {
        // Loads a Facebook native banner through the MoPub native API, using fb_native_key as the
        // ad unit. The load callback builds the view and places it in the container, and a failure
        // calls load_next_data. Before the request, renderers are registered in this order: the
        // template, the Facebook view binder, then the static layout.
        AudienceNetworkAds.initialize(activity);
        NativeAdViewAttributes attributes = new NativeAdViewAttributes(activity);
        FacebookTemplateRenderer facebookTemplateRenderer = new FacebookTemplateRenderer(
                attributes, NativeBannerAdView.Type.HEIGHT_120);
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put("native_banner", true);
        mMoPubNative = new MoPubNative(activity, fb_native_key, new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                // Impression and click events are received but ignored.
                com.mopub.nativeads.NativeAd.MoPubNativeEventListener moPubNativeEventListener = new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                    }

                    @Override
                    public void onClick(View view) {
                    }
                };

                // Builds the ad view through the registered renderers, with no reused view, no
                // parent and an empty binder.
                AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 2);
                View nativeAdView = adapterHelper.getAdView(
                        null, null, nativeAd, new ViewBinder.Builder(0).build()
                );
                nativeAd.setMoPubNativeEventListener(moPubNativeEventListener);
                // With no container, the ad is loaded but not shown, and the walk does not
                // continue.
                if (add_opti_og_native_ad_container != null) {
                    if (img_banner != null) img_banner.setVisibility(View.GONE);
                    add_opti_og_native_ad_container.removeAllViews();
                    add_opti_og_native_ad_container.addView(nativeAdView);
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                load_next_data();
            }
        });
        mMoPubNative.setLocalExtras(localExtras);
        mMoPubNative.registerAdRenderer(facebookTemplateRenderer);


        MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.mopub_native_banner_list_item)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mainImageId(R.id.native_main_image)
                        .iconImageId(R.id.native_icon_image)
                        .callToActionId(R.id.native_cta)
                        .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                        .sponsoredTextId(R.id.native_sponsored_text_view)
                        .build());
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_ad_banner_item)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .adIconViewId(R.id.native_icon)
                        .mediaViewId(R.id.native_media_view)
                        .callToActionId(R.id.native_cta)
                        .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                        .build());
        mMoPubNative.registerAdRenderer(facebookAdRenderer);
        mMoPubNative.registerAdRenderer(staticNativeAdRenderer);
        final EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.SPONSORED);


        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();
        // The request is asynchronous; one of the two listener methods above runs later.
        mMoPubNative.makeRequest(mRequestParameters);
    }

    /**
     * Initialises the StartApp SDK with key on every call, turns off its splash and inflates the
     * banner layout. It clears the container before the request, so the old ad is gone even if
     * this load fails. On success one ad from the returned list is bound to the layout; on failure
     * load_next_data tries the next entry.
     */
    private void displaynativestartup(Activity activity, ImageView img_banner, RelativeLayout app_opti_banner_container, String key) {
        final StartAppNativeAd startAppNativeAd;

        StartAppSDK.init(activity, key, false);
        StartAppAd.disableSplash();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.native_startup_nativebanner, null);


        if (app_opti_banner_container != null) app_opti_banner_container.removeAllViews();
        AdSettings.setTestMode(true);
        final TextView title, btn, txt_ad_description;
        final ImageView img_s_icon;
        final RatingBar rating_bar;
        title = view.findViewById(R.id.txt_ad_title);
        btn = view.findViewById(R.id.btn);
        img_s_icon = view.findViewById(R.id.img_s_icon);
        rating_bar = view.findViewById(R.id.rating_bar);
        txt_ad_description = view.findViewById(R.id.txt_ad_description);
        startAppNativeAd = new StartAppNativeAd(activity);
        // Asks for up to 10 ads with their images downloaded automatically, so getImageBitmap can
        // be used in the callback.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(10)
                .setAutoBitmapDownload(true)
                .setPrimaryImageSize(2), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                NativeAdDetails nativeAdDetails = null;
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                // The ad is chosen at random from the returned list. An empty list returns without
                // showing anything and without calling load_next_data, so the rotation stops here.
                // With no container the ad is not shown either.
                if (ads.size() > 0)
                    nativeAdDetails = ads.get(new Random().nextInt(ads.size()));
                if (nativeAdDetails == null || app_opti_banner_container == null) return;
                img_s_icon.setImageBitmap(nativeAdDetails.getImageBitmap());
                // The view is added only here, after the container was already cleared before the
                // request.
                app_opti_banner_container.addView(view);
                if (img_banner != null) img_banner.setVisibility(View.GONE);
                title.setText("" + nativeAdDetails.getTitle());
                txt_ad_description.setText("" + nativeAdDetails.getDescription());
                // The button text depends on whether the ad is for an app.
                btn.setText(nativeAdDetails.isApp() ? "Install" : "Open");
                rating_bar.setRating(nativeAdDetails.getRating());
                // Registers the whole container, so taps on it go to this ad.
                nativeAdDetails.registerViewForInteraction(app_opti_banner_container);
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

                load_next_data();
            }
        });


    }

}
