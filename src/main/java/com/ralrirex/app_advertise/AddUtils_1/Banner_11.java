/*
 * Fills one banner container by walking a priority-ordered waterfall of ad networks parsed from a
 * JSON configuration stored in PrefManager_data. The constructor parses that JSON through
 * get_data, which writes per-network on/off flags back to preferences and rebuilds
 * All_Banner_Data.list_Banner_ads, and then calls load_next_add_banner. Two cursors drive the
 * walk: All_Banner_Data.ads_count_BANNER picks a priority entry, and request_count picks the next
 * network inside that entry. load_next_data tries one network per call and recurses past disabled
 * or unknown ones. The cursors and counters are static, so instances share one position in the
 * list.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Banner_11 {

    /**
     * After parsing this points at All_Banner_Data.list_Banner_ads. get_data assigns a new list
     * instead of clearing the old one, so this reference has to be refreshed after every parse.
     */
    public static List<adver_p> banner_ads = new ArrayList<>();

    Activity activity;
    RelativeLayout app_opti_banner_container;
    /**
     * request_count indexes the type_p list of the current entry. banner_count is the entry index
     * the caller asked to start from, and load_next_add_banner compares it with ads_count_BANNER.
     */
    public static int request_count, banner_count;
    /**
     * co counts hits of the banner_count + 1 case in load_next_add_banner, and co1 counts full
     * wraps of the list in load_next_data. Both are static, so they carry over from one instance
     * to the next.
     */
    static int co = 0, co1 = 0;
    /**
     * load_next_data sets this on every wrap of the list except the first. load_next_add_banner
     * reads it to stop the walk instead of starting another pass.
     */
    public static boolean is_from_fun = false;
    public static PrefManager_data prefManager_data;
    ConnectionDetector cd;

    public Banner_11(int request_count, Activity activity, RelativeLayout app_opti_banner_container, int banner_count) {
        this.activity = activity;
        Banner_11.request_count = request_count;
        Banner_11.banner_count = banner_count;
        // Starts the shared cursor at the requested entry. A value at or beyond the list size is
        // rewound to 0 by load_next_add_banner.
        All_Banner_Data.ads_count_BANNER = banner_count;
        this.app_opti_banner_container = app_opti_banner_container;
        cd = new ConnectionDetector(activity);
        // Without a connection nothing is parsed or loaded, and the container is left as it was.
        if (cd.isConnectingToInternet()) {
            prefManager_data = new PrefManager_data(activity);
            get_data(prefManager_data.getJsonData(), prefManager_data);

            // This must come after get_data, which assigns a new list object to
            // All_Banner_Data.list_Banner_ads.
            banner_ads = All_Banner_Data.list_Banner_ads;
            load_next_add_banner();
        }
    }

    /**
     * Decides whether a pass starts at all. It proceeds only when the Admob banner flag is
     * non-null, at least one of the four banner flags differs from "false", and the list is not
     * empty. Then, based on the cursors, it calls load_next_data, rewinds, or stops.
     */
    public void load_next_add_banner() {

        if (prefManager_data.getApp_Admb_Banner_ads() != null) {
            // A flag such as "no" passes this check but still fails the "true" checks in
            // load_next_data, so that network is skipped there.
            if (!prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("false") ||
                    !prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("false")) {
                if (banner_ads.size() != 0) {
                    if (All_Banner_Data.ads_count_BANNER < banner_ads.size()) {
                        if (All_Banner_Data.ads_count_BANNER == 0) {
                            // is_from_fun is true only after load_next_data has wrapped the list
                            // at least twice. Trace with co1 at 0 and every network disabled: pass
                            // one wraps and co1 becomes 1, this method calls load_next_data again,
                            // and pass two wraps and sets is_from_fun. Here banner_count is then
                            // 0, so the walk stops. If banner_count was non-zero, it is zeroed and
                            // one more pass from entry 0 runs before the same stop.
                            if (is_from_fun) {
                                if (banner_count == 0) {
                                    is_from_fun = false;
                                } else {
                                    banner_count = 0;
                                    load_next_data();
                                    is_from_fun = false;
                                }
                            } else {
                                load_next_data();
                            }
                        } else {
                            // Reached only when the shared cursor sits one past banner_count. On
                            // every second such hit, tracked by co, the walk stops instead of
                            // loading.
                            if (All_Banner_Data.ads_count_BANNER == banner_count + 1) {
                                if (co == 1) {
                                    is_from_fun = false;
                                    co = 0;
                                } else {
                                    co++;
                                    load_next_data();
                                }
                            } else {
                                load_next_data();
                            }
                        }
                    } else {
                        // The cursor ran past the list, so everything is reset to the first entry.
                        // The recursive call then takes the ads_count_BANNER == 0 branch with
                        // is_from_fun cleared and loads from the start.
                        All_Banner_Data.ads_count_BANNER = 0;
                        banner_count = 0;
                        request_count = 0;
                        is_from_fun = false;

                        load_next_add_banner();
                    }
                }
            }
        }
    }

    /**
     * Tries one network per call. It takes the type_p at request_count inside the entry at
     * ads_count_BANNER, advances request_count first so the next call resumes after it, and then
     * either shows that network or recurses when the flag is not "true". Example: entry 0 holds
     * [Cust, Admb] with Cust off. The first call moves request_count to 1 and recurses; the second
     * moves it to 2 and loads Admob. A later call finds 2 out of range and moves on to entry 1.
     */
    public void load_next_data() {
        if (All_Banner_Data.ads_count_BANNER < banner_ads.size()) {
            // request_count is checked against the current entry's own network count, because
            // entries can hold different numbers of networks.
            if (request_count < banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().size()) {
                adv_data advertise_ob = banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().get(request_count).getAdvertise_ob();
                String view_id = banner_ads.get(All_Banner_Data.ads_count_BANNER).getType_pList().get(request_count).getView_id();

                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Banner)) {
                    request_count++;
                    if (prefManager_data.getApp_Cust_Banner_ads().equalsIgnoreCase("true")) {
                        // Hands the container and the view id to BannerAdsClass. No callback comes
                        // back here, so the walk ends at this network.
                        new BannerAdsClass().showDialog((AppCompatActivity) activity, app_opti_banner_container,view_id);
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Banner)) {
                    request_count++;
                    if (prefManager_data.getApp_fb_banner_ads().equalsIgnoreCase("true")) {
                        // Loads asynchronously. Only a load failure returns to load_next_data,
                        // which continues at the already advanced request_count.
                        Banner_fbb(activity, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Banner)) {
                    request_count++;
                    if (prefManager_data.getApp_Admb_Banner_ads().equalsIgnoreCase("true")) {
                        // Also asynchronous; the walk pauses here until the listener in
                        // BannerCommon_admob reacts.
                        BannerCommon_admob(activity, app_opti_banner_container, advertise_ob.getAd_key());
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Banner)) {
                    request_count++;
                    if (prefManager_data.getApp_Startup_Banner_ads().equalsIgnoreCase("true")) {
                        // Added straight to the container, without removing earlier views and
                        // without waiting for a load.
                        Banner bannerAd = new Banner(activity);
                        app_opti_banner_container.addView(bannerAd);
                    } else {
                        load_next_data();
                    }
                } else {
                    // A network name that matches none of the four constants is skipped.
                    request_count++;
                    load_next_data();
                }
            } else {
                // The current entry has no networks left, so the walk restarts at the first
                // network of the next entry.
                request_count = 0;
                All_Banner_Data.ads_count_BANNER++;
                load_next_data();
            }
        } else {
            // The whole list is used up, so both cursors rewind. co1 keeps the first wrap from
            // setting is_from_fun while every later wrap sets it: from 0 it becomes 1; on each
            // later wrap it is reset to 0, sets the flag, and becomes 1 again.
            All_Banner_Data.ads_count_BANNER = 0;
            request_count = 0;

            if (co1 == 1) {
                is_from_fun = true;
                co1 = 0;
            }
            co1++;
            // Each skipped network or wrap adds a nested call, so recursion depth grows with the
            // number of consecutive skips.
            load_next_add_banner();
        }
    }

    /**
     * Parses the stored JSON and applies it in place: network flags go to preferences and banner
     * entries go to All_Banner_Data.list_Banner_ads. Only a status of "1" is processed. Any
     * exception, such as a missing key or a non-numeric B_priority, is swallowed and ends the
     * parse early. Preferences may then be partly updated, and list_Banner_ads is unchanged if the
     * failure comes before it is rebuilt.
     */
    public void get_data(String ad, PrefManager_data prefrence) {

        try {
            JSONObject jsonObject = new JSONObject(ad);
            if (jsonObject.getString("status").equals("1")) {

                JSONArray jsonArray = jsonObject.getJSONArray("priority");
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject jsonObject_new = jsonArray.getJSONObject(k);
                    String priority_id = jsonObject_new.getString("priority_id");
                    String app_id = jsonObject_new.getString("app_id");
                    // Each priority object writes the same preference keys, so with several
                    // objects the last one's values remain.
                    prefrence.setApp_id(app_id);
                    String adver_priority = jsonObject_new.getString("adver_priority");
                    List<adver_p> adver_pList = new ArrayList<>();
                    JSONArray jsonArray1 = jsonObject_new.getJSONArray("adver_p");
                    JSONObject app_info_json = jsonObject_new.getJSONObject("app_info");
                    String app_Fb_Banner_ads = app_info_json.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = app_info_json.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = app_info_json.getString("app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = app_info_json.getString("app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = app_info_json.getString("app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = app_info_json.getString("app_Fb_Medium_Rectangle_ads");
                    String app_Admb_Banner_ads = app_info_json.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = app_info_json.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = app_info_json.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = app_info_json.getString("app_Admb_Native_Banner_ads");
                    String app_Admb_Medium_Rectangle_ads = app_info_json.getString("app_Admb_Medium_Rectangle_ads");
                    String app_Admb_Reward_Video_ads = app_info_json.getString("app_Admb_Reward_Video_ads");
                    String app_Startup_Banner_ads = app_info_json.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = app_info_json.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = app_info_json.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = app_info_json.getString("app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = app_info_json.getString("app_Startup_Medium_Rectangle_ads");
                    String app_Cust_Banner_ads = app_info_json.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = app_info_json.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = app_info_json.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = app_info_json.getString("app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = app_info_json.getString("app_Cust_Medium_Rectangle_ads");
                    String app_web_inter = app_info_json.getString("app_web_inter");
                    String app_web_native = app_info_json.getString("app_web_native");
                    String app_web_banner = app_info_json.getString("app_web_banner");


                    prefrence.setApp_web_banner(app_web_banner);
                    prefrence.setApp_web_inter(app_web_inter);
                    prefrence.setApp_web_native(app_web_native);

                    prefrence.setApp_fb_banner_ads(app_Fb_Banner_ads);
                    prefrence.setApp_Fb_Inter_ads(app_Fb_Inter_ads);
                    prefrence.setApp_Fb_Full_Native_ads(app_Fb_Full_Native_ads);
                    prefrence.setApp_Fb_Native_Banner_ads(app_Fb_Native_Banner_ads);
                    prefrence.setApp_Fb_Medium_Rectangle_ads(app_Fb_Medium_Rectangle_ads);
                    prefrence.setApp_Fb_Reward_Video_ads(app_Fb_Reward_Video_ads);

                    prefrence.setApp_Admb_Banner_ads(app_Admb_Banner_ads);
                    prefrence.setApp_Admb_Inter_ads(app_Admb_Inter_ads);
                    prefrence.setApp_Admb_Native_ads(app_Admb_Native_ads);
                    prefrence.setApp_Admb_Native_Banner_ads(app_Admb_Native_Banner_ads);
                    prefrence.setApp_Admb_Reward_Video_ads(app_Admb_Reward_Video_ads);
                    prefrence.setApp_Admb_Medium_Rectangle_ads(app_Admb_Medium_Rectangle_ads);

                    prefrence.setApp_Startup_Banner_ads(app_Startup_Banner_ads);
                    prefrence.setApp_Startup_Native_ads(app_Startup_Native_ads);
                    prefrence.setApp_Startup_Inter_ads(app_Startup_Inter_ads);
                    prefrence.setApp_Startup_Native_Banner_ads(app_Startup_Native_Banner_ads);
                    prefrence.setApp_Startup_Medium_Rectangle_ads(app_Startup_Medium_Rectangle_ads);

                    prefrence.setApp_Cust_Banner_ads(app_Cust_Banner_ads);
                    prefrence.setApp_Cust_Inter_ads(app_Cust_Inter_ads);
                    prefrence.setApp_Cust_Native_ads(app_Cust_Native_ads);
                    prefrence.setApp_Cust_Native_Banner_ads(app_Cust_Native_Banner_ads);
                    prefrence.setApp_Cust_Medium_rectangle_ads(app_Cust_Medium_Rectangle_ads);

                    app_info app_info_improted = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Admb_Native_Banner_ads, app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads, app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads, app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads);

                    for (int i = 0; i < jsonArray1.length(); i++) {
                        JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                        String Ad_p_id = jsonObject1.getString("Ad_p_id");
                        String adver_priority_innerobject = jsonObject1.getString("adver_priority");
                        String priority = jsonObject1.getString("priority");
                        String Type = jsonObject1.getString("Type");
                        String Type_priority = jsonObject1.getString("Type_priority");
                        List<type_p> type_pList = new ArrayList<>();
                        // Only entries of Type "B" get their networks parsed; entries of other
                        // types keep an empty type_p list.
                        if (Type.equals("B")) {
                            JSONArray jsonArray2 = jsonObject1.getJSONArray("type_p");
                            for (int j = 0; j < jsonArray2.length(); j++) {
                                JSONObject jsonObject_inner_type = jsonArray2.getJSONObject(j);
                                String B_id = jsonObject_inner_type.getString("B_id");
                                String Type_priority_type = jsonObject_inner_type.getString("Type_priority");
                                String adver_id_type = jsonObject_inner_type.getString("adver_id");
                                String view_id = jsonObject_inner_type.getString("view_id");
                                final String apps_num;
                                final View_t view_t;
                                // A view id of "0", "null" or empty means no custom view: a View_t
                                // of "0" placeholders and apps "0" are used, and the apps and
                                // view_detail keys are not read. Any other id requires both keys
                                // to be present.
                                if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                    view_t = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                    apps_num = "0";
                                } else {
                                    apps_num = jsonObject_inner_type.getString("apps");
                                    JSONObject jsonObject_view_detail = jsonObject_inner_type.getJSONObject("view_detail");
                                    final String view_id1 = jsonObject_view_detail.getString("view_id");
                                    final String shown_apps_id = jsonObject_view_detail.getString("shown_app_id");
                                    final String view = jsonObject_view_detail.getString("view");
                                    final String app_id1 = jsonObject_view_detail.getString("app_id");
                                    final String is_banner = jsonObject_view_detail.getString("is_banner");
                                    final String is_intertial = jsonObject_view_detail.getString("is_intertial");
                                    final String is_native_banner = jsonObject_view_detail.getString("is_native_banner");
                                    final String is_native_intertial = jsonObject_view_detail.getString("is_native_intertial");
                                    final String is_medium_rectangle = jsonObject_view_detail.getString("is_medium_rectangle");

                                    view_t = new View_t(view_id1, view, app_id1, is_banner, is_intertial, is_native_banner, is_native_intertial, shown_apps_id, is_medium_rectangle);
                                }
                                String B_priority = jsonObject_inner_type.getString("B_priority");

                                JSONObject jsonObject_adv_details = jsonObject_inner_type.getJSONObject("advertise");
                                String adv_name = jsonObject_adv_details.getString("adv_name");
                                String adv_type = jsonObject_adv_details.getString("adv_type");
                                String ad_key = jsonObject_adv_details.getString("ad_key");
                                String adv_id = jsonObject_adv_details.getString("adv_id");

                                adv_data adv_data = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                type_p type_p = new type_p(B_id, Type_priority_type, adver_id_type, view_id, apps_num, B_priority, adv_data, view_t);
                                type_pList.add(type_p);
                            }
                        }
                        //Sorting
                        Collections.sort(type_pList, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p o1, type_p o2) {
                                return Integer.valueOf(o1.getB_priority()).compareTo(Integer.valueOf(o2.getB_priority()));
                            }
                        });
                        adver_p adver_p = new adver_p(Ad_p_id, adver_priority_innerobject, priority, Type, Type_priority, type_pList);
                        adver_pList.add(adver_p);
                    }

                    //Exit Lock
                    JSONArray jsonArray_Exit_Add = jsonObject.getJSONArray("exit_ads");
                    List<Exit_ads> ads = new ArrayList<>();
                    for (int kt = 0; kt < jsonArray_Exit_Add.length(); kt++) {
                        JSONObject jsonObject1 = jsonArray_Exit_Add.getJSONObject(kt);
                        String exit_id = jsonObject1.getString("exit_id");
                        String view_id = jsonObject1.getString("view_id");
                        String enabled = jsonObject1.getString("enabled");
                        Exit_ads exit_ads = new Exit_ads(exit_id, view_id, enabled);
                        ads.add(exit_ads);
                    }

                    ads_data_parcels ads_data_parcelsob = new ads_data_parcels(priority_id, app_id, adver_priority, adver_pList, ads, app_info_improted);

                    // The list is replaced, not cleared, for every priority object, so only the
                    // last object's banner entries survive. Code holding the old list object does
                    // not see the new one.
                    All_Banner_Data.list_Banner_ads = new ArrayList<>();
                    for (int i = 0; i < ads_data_parcelsob.getAdver_pList().size(); i++) {
                        if (ads_data_parcelsob.getAdver_pList().get(i).getType().equals("B")) {
                            All_Banner_Data.list_Banner_ads.add(ads_data_parcelsob.getAdver_pList().get(i));
                        }
                    }


                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Initializes the Audience Network SDK, then loads a 50-dp-high MoPubView banner that uses
     * ad_key as its ad unit id.
     */
    public void Banner_fbb(Activity activity, RelativeLayout app_opti_banner_container, String ad_key) {
        AudienceNetworkAds.initialize(activity);
        // Instantiate a MoPubView object
        MoPubView moPubView = new MoPubView(activity);

        // Set the Ad Unit ID for the MoPubView object
        moPubView.setAdUnitId(ad_key);

        // Set the banner size
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);

        // Load an ad into MoPubView object
        moPubView.loadAd();

        // Set the Banner Listener to receive callback events
        moPubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                // Removing the container's children first leaves a single banner in it, even when
                // an earlier network already placed one.
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(moPubView);
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
                // request_count was advanced before this call, so the retry goes to the next
                // network instead of repeating this one.
                load_next_data();
            }

            @Override
            public void onBannerClicked(MoPubView moPubView) {

            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {

            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {

            }
        });
    }

    /**
     * Builds a standard BANNER-size AdView for ad_id and starts its load; the view reaches the
     * container only through a load callback.
     */
    public void BannerCommon_admob(Activity activity, RelativeLayout app_opti_banner_container, String ad_id) {
        AdView mAdView = new AdView(activity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(ad_id);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(mAdView);
            }

            public void onAdClosed() {
            }
        });
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // On success the container's earlier views are removed, so this banner is the only
                // one shown, centered.
                app_opti_banner_container.removeAllViews();
                app_opti_banner_container.setGravity(Gravity.CENTER);
                app_opti_banner_container.addView(mAdView);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }
        });
    }


}
