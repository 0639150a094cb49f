/*
 * Runs a waterfall of interstitial ads before moving the user on to a next activity. AdShowQue
 * stores the caller's context, destination intent and counters in static fields. It parses the
 * cached JSON config with get_data into preference flags and All_Banner_Data.list_intertial_ads,
 * then calls load_next_intertial, which decides between navigating at once and calling
 * load_next_data. load_next_data walks the entries of the group at All_Banner_Data.ads_count_Inter
 * through request_count, recursing past disabled or unready networks. It shows an AdMob, MoPub
 * (field MyFbInter), StartApp or in-app custom ad, and changeActivity navigates either before the
 * ad or from its close callback. All state is static, so AdShowQue must run before the rest, and a
 * second AdShowQue call overwrites the first one's context and intent.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Intertial.activity.custom_advertise_activity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Intertial_44 {

    /**
     * Loaded AdMob ad, set only by the load callback in displayAdmobInter and cleared when loading
     * or showing fails or the ad is closed, so a non-null value means an ad ready to show.
     */
    private static InterstitialAd AmInterstitialAd;
    /**
     * Replaced by each StartAppLoadAds call; load_next_data shows it only when isReady reports
     * true.
     */
    private static StartAppAd startAppAd;
    /**
     * MoPub interstitial created once MoPub initialization finishes in loadFbInterstitialAd; any
     * earlier instance is destroyed before it is replaced.
     */
    public static MoPubInterstitial MyFbInter;
    /**
     * Destination that changeActivity starts; both AdShowQue overloads set it.
     */
    public static Intent changeIntent;
    private static Intent intent;
    /**
     * destination and source are set only by the AdShowQue overload that builds the intent from a
     * class.
     */
    private static Class destination;
    private static AppCompatActivity source;
    /**
     * When this equals "FAIL" ignoring case, changeActivity, openCustomAd and openAdActivity
     * finish the calling activity after starting the next one; the MoPub and AdMob paths clear it
     * to "".
     */
    private static String Fail;
    /**
     * Context for the progress dialog shown before the MoPub ad; AdShowQue sets it to the same
     * context as mContext.
     */
    public static Context newContext;
    static Context mContext;
    /**
     * co alternates in load_next_intertial when ads_count_Inter equals inter_count + 1: one pass
     * tries ads, the next navigates.
     */
    static int co, co1;
    static PrefManager_data prefManager_data;
    /**
     * Groups of type "I" from the last parse, in JSON order, each holding its entries sorted by
     * priority.
     */
    public static List<adver_p> intertial_list;
    static ProgressDialog progressDialog;
    /**
     * Index of the next entry to try inside the current group. Every branch of load_next_data
     * increments it before recursing, so recursion stops once it reaches the group size.
     */
    public static int request_count;
    /**
     * Copy of the group index passed to AdShowQue, compared with ads_count_Inter in
     * load_next_intertial.
     */
    public static int inter_count;
    public static boolean is_from_fun = false;

    /**
     * Decides whether to run the waterfall for the current group or navigate without an ad. It
     * navigates straight away when the StartApp interstitial flag is null, when all four
     * interstitial flags read "false", or when no interstitial group was parsed. An out-of-range
     * group index is reset to 0 along with the counters, and the method calls itself once more.
     */
    public static void load_next_intertial() {

        // Only this flag is null-checked, so a null StartApp flag stands for missing config and
        // leads straight to navigation; the other three are compared right after.
        if (prefManager_data.getApp_Startup_Inter_ads()!=null){
            if (prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false")
                    && prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false")) {

                changeActivity();

            } else {


                if (intertial_list.size() != 0) {
                    if (All_Banner_Data.ads_count_Inter < intertial_list.size()) {

                        // First group: when is_from_fun is set and inter_count is 0, no ad is
                        // tried. Otherwise inter_count is zeroed and the waterfall starts;
                        // AdShowQue clears is_from_fun, so calls from there take the else branch.
                        if (All_Banner_Data.ads_count_Inter == 0) {

                            if (is_from_fun) {
                                if (inter_count == 0) {
                                    changeActivity();
                                } else {
                                    inter_count = 0;
                                    load_next_data();


                                }
                                is_from_fun = false;
                            } else {
                                load_next_data();
                            }


                        } else if (All_Banner_Data.ads_count_Inter == inter_count + 1) {

                            // Alternation on co: with co 0 it becomes 1 and ads are tried; on the
                            // next call that reaches here co is 1, so the method navigates and
                            // resets co to 0.
                            if (co == 1) {
                                changeActivity();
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
                        // Wrap to group 0 with every counter cleared. For example, ads_count_Inter
                        // 3 with 3 groups becomes 0, and since is_from_fun is now false the
                        // recursive call reaches load_next_data.
                        All_Banner_Data.ads_count_Inter = 0;
                        inter_count = 0;
                        request_count=0;
                        is_from_fun = false;

                        load_next_intertial();

                    }

                } else {

                    changeActivity();
                }
            }

        }else {
        changeActivity();
    }
    }


    // Walks the current priority group and shows the first enabled, ready ad; otherwise moves on.
    public static void load_next_data() {

        // An index past the list is handled at the end of this method by resetting and returning
        // to load_next_intertial.
        if (All_Banner_Data.ads_count_Inter < intertial_list.size()) {
            // Entries in a group are sorted by their priority number in get_data, so they are
            // tried in that order.
            if (request_count < intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().size()) {

                type_p type_p = intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count);
                adv_data advertise_ob = intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count).getAdvertise_ob();
                // view_id stays "0" for every network except the custom one, so the view_id checks
                // further down only affect custom entries.
                String view_id = "0";

                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Inter)) {

                    view_id = intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count).getView_id();
                }


                // Each branch increments request_count before any recursion, so skipping an entry
                // moves to the next. With 3 entries and request_count 0, three skips reach
                // request_count 3 and the group-exhausted branch.
                if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Inter)) {

                    request_count++;

                    if (prefManager_data.getApp_Fb_Inter_ads().equalsIgnoreCase("true")) {
                        if (MyFbInter != null) {

                            if (MyFbInter.isReady()) {

                                // The method navigates first. After 500 ms a progress dialog
                                // appears on newContext, and after another 1500 ms it is dismissed
                                // and the MoPub ad is shown, once the next screen has been
                                // started.
                                changeActivity();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog = new ProgressDialog(newContext);
                                        progressDialog.setMessage("Showing Ad..."); // Setting Message
                                        progressDialog.show();
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressDialog.dismiss();
                                                MyFbInter.show();
                                            }
                                        }, 1500);
                                        // With Fail cleared, any later changeActivity or
                                        // openCustomAd call in this flow skips finish().
                                        Fail = "";
                                    }
                                }, 500);

                            } else {
                                // Not ready yet: the next entry is tried at once, and a fresh load
                                // starts in the background for a later call.
                                load_next_data();
                                loadFbInterstitialAd(mContext,advertise_ob.getAd_key());
                            }
                        }else {
                            // With no MoPub instance, nothing is loaded here and the next entry is
                            // tried.
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }
                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Inter)) {

                    request_count++;
                    if (prefManager_data.getApp_Admb_Inter_ads().equalsIgnoreCase("true")) {

                        if (AmInterstitialAd != null) {
                            // No navigation happens here. The dismiss or failed-show callback set
                            // in displayAdmobInter navigates, and dismiss preloads another ad.
                            // mContext must be an Activity for this cast.
                            AmInterstitialAd.show((Activity) mContext);
                            // With Fail cleared, the changeActivity call from the dismiss or
                            // failed-show callback does not finish mContext.
                            Fail = "";
                        } else {
                            // The load is asynchronous, so this call cannot show the ad; it only
                            // prepares one for a later waterfall while the next entry is tried.
                            displayAdmobInter(mContext,advertise_ob.getAd_key());
                            load_next_data();

                        }
                    } else {
                        load_next_data();
                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Cust_Inter)) {

                    request_count++;

                    if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {

                        // A view_id of "1" opens the custom ad with no app-id, web or connection
                        // checks.
                        if (view_id.equals("1")) {

                            // The destination is started before the custom ad activity, so the ad
                            // activity is launched after it.
                            changeActivity();
                            openCustomAd(mContext, custom_advertise_activity.class, view_id);


                        } else {



                            // request_count was already incremented, so request_count - 1 is the
                            // current entry. An entry whose apps value equals the stored app id is
                            // skipped.
                            PrefManager_data manager_data = new PrefManager_data(mContext);
                            if (intertial_list.get(All_Banner_Data.ads_count_Inter).getType_pList().get(request_count-1).getApps().equals(manager_data.getApp_id())) {
                                load_next_data();
                            }else {
                                // When the web-interstitial flag is "true", the custom ad needs a
                                // connection; without one the entry is skipped.
                                if (prefManager_data.getApp_web_inter().equalsIgnoreCase("true")) {
                                    ConnectionDetector cd = new ConnectionDetector(mContext);

                                    if (cd.isConnectingToInternet()) {
                                        changeActivity();
                                        openCustomAd(mContext, custom_advertise_activity.class, view_id);
                                    }else {
                                        load_next_data();
                                    }

                                } else if (prefManager_data.getApp_Cust_Inter_ads().equalsIgnoreCase("true")) {
                                    // The outer check already required this flag to be "true", so
                                    // without the web flag the custom ad opens directly.
                                    changeActivity();
                                    openCustomAd(mContext, custom_advertise_activity.class, view_id);

                                } else {
                                    load_next_data();
                                }
                            }


                        }

                    } else {

                        load_next_data();

                    }

                } else if (advertise_ob.getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Inter)) {

                    request_count++;
                    if (prefManager_data.getApp_Startup_Inter_ads().equalsIgnoreCase("true")) {
                        String startapp_id = advertise_ob.getAd_key();
                        // A missing or unready StartApp ad starts a new load, which replaces
                        // startAppAd, and the next entry is tried.
                        if (startAppAd != null) {

                            if (startAppAd.isReady()) {

                                // Navigation is left to the display callbacks in StartAppShowAds.
                                StartAppShowAds();

                            } else {
                                StartAppLoadAds(mContext,startapp_id);
                                load_next_data();
                            }
                        } else {

                            StartAppLoadAds(mContext,startapp_id);
                            load_next_data();
                        }
                    } else {
                        load_next_data();
                    }

                } else {
                    // An unrecognized network name is skipped.
                    request_count++;
                    load_next_data();
                }


            } else {
                // The group ran out without showing an ad. The entry index is reset, the next call
                // is pointed at the following group, and the user is moved on without an ad; for
                // example, skipping every entry of group 0 leaves ads_count_Inter at 1.
                request_count = 0;
                All_Banner_Data.ads_count_Inter++;
                changeActivity();
            }

        } else {
            // The group index is already past the list, so both counters are reset and
            // load_next_intertial wraps around.
            All_Banner_Data.ads_count_Inter = 0;
            request_count = 0;

            load_next_intertial();
        }
    }

    /**
     * Entry point for callers that already hold the destination intent. count is the starting
     * entry index and ads_count_Inter the starting group, which inter_count also copies. The
     * stored JSON is parsed again on every call, refreshing flags and list_intertial_ads before
     * the waterfall starts.
     */
    public static void AdShowQue(int count, Context context, Intent change_activity, String fail, int ads_count_Inter) {
        mContext = context;
        newContext = context;
        request_count = count;
        All_Banner_Data.ads_count_Inter = ads_count_Inter;
        inter_count = All_Banner_Data.ads_count_Inter;
        changeIntent = change_activity;
        Fail = fail;
        prefManager_data = new PrefManager_data(mContext);
        // get_data swallows parse errors, so on failure list_intertial_ads keeps the value it had
        // before.
        String json = prefManager_data.getJsonData();
        Intertial_44.get_data(json, prefManager_data);
        intertial_list = All_Banner_Data.list_intertial_ads;
        is_from_fun = false;
        load_next_intertial();
    }

    /**
     * Same flow as the other overload, except that the destination intent is built from Source and
     * customclass. context is what navigation and finish() use; Source only serves to build the
     * intent.
     */
    public static void AdShowQue(int count, Context context, AppCompatActivity Source, Class customclass, String fail, int ads_count_Inter) {
        mContext = context;
        newContext = context;
        request_count = count;
        All_Banner_Data.ads_count_Inter = ads_count_Inter;
        inter_count = All_Banner_Data.ads_count_Inter;
        source = Source;
        destination = customclass;
        Fail = fail;
        changeIntent = new Intent(Source, destination);
        prefManager_data = new PrefManager_data(mContext);
        String json = prefManager_data.getJsonData();
        Intertial_44.get_data(json, prefManager_data);
        intertial_list = All_Banner_Data.list_intertial_ads;
        is_from_fun = false;
        load_next_intertial();
    }

    /**
     * Loads an AdMob interstitial into AmInterstitialAd. A failure to load or to show, or the ad
     * being closed, clears the field, so load_next_data falls back to loading again. A failure to
     * show navigates as closing does.
     */
    public static void displayAdmobInter(Context context,String ad_key) {
        // mContext is replaced by this context, which later show and changeActivity calls use.
        mContext = context;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mContext, ad_key
                , adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        AmInterstitialAd = interstitialAd;
                        AmInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                AmInterstitialAd = null;
                                changeActivity();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Closing clears the field, navigates, and starts a new load with
                                // the same key, so the next waterfall can show an AdMob ad at
                                // once.
                                AmInterstitialAd = null;
                                changeActivity();
                                displayAdmobInter(context, ad_key);
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AmInterstitialAd = null;
                    }
                });
    }

    /**
     * Initializes Audience Network and the MoPub SDK with ad_key as the config id. Once MoPub is
     * ready, it replaces MyFbInter with a new interstitial for ad_key and loads it. Readiness is
     * checked later through isReady, so the load callbacks do nothing, and context must be an
     * Activity for the cast.
     */
    public static void loadFbInterstitialAd(Context context,String ad_key) {

        AudienceNetworkAds.initialize(context);

        mContext = context;
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(ad_key).build();

        MoPub.initializeSdk(context, sdkConfiguration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {

                if (MyFbInter != null) {
                    MyFbInter.destroy();
                }
                MyFbInter = new MoPubInterstitial((Activity) context, ad_key);

                MyFbInter.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                    }

                    @Override
                    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                    }

                    @Override
                    public void onInterstitialShown(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialClicked(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                        // progressDialog is created in load_next_data just before
                        // MyFbInter.show(), so it exists by the time an ad shown from there
                        // closes.
                        progressDialog.dismiss();
                    }
                });
                MyFbInter.load();
            }
        });
    }

    /**
     * Initializes StartApp with ad_key, turns off its splash and automatic interstitials, and
     * replaces startAppAd with a new full-page ad that starts loading. The listener is empty, so
     * load_next_data checks isReady on a later call instead.
     */
    public static void StartAppLoadAds(Context context, String ad_key) {

        mContext = context;
        StartAppSDK.init(mContext, ad_key, false);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        startAppAd = new StartAppAd(mContext);
        StartAppAd.disableSplash();
        StartAppAd.disableAutoInterstitial();
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {

            }
        });

    }

    /**
     * Callers check isReady first. Navigation waits until the ad is hidden, or happens at once if
     * the ad is not displayed.
     */
    private static void StartAppShowAds() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // The destination is started first, then the StartApp ad is closed.
                changeActivity();
                startAppAd.close();
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                // The ad could not be displayed, so the user is moved on right away rather than
                // left on the current screen.
                changeActivity();
            }
        });
    }

    /**
     * Starts changeIntent from mContext and finishes mContext when Fail is "FAIL" in any case, in
     * which case mContext must be an AppCompatActivity. It needs AdShowQue to have set mContext,
     * changeIntent and Fail.
     */
    private static void changeActivity() {

        mContext.startActivity(changeIntent);
        if (Fail.equalsIgnoreCase("FAIL")){
            ((AppCompatActivity) mContext).finish();
        }
    }

    /**
     * Opens the custom ad activity with an ACTION_SEND intent. Its text extra is the stored app id
     * and view_id joined by a comma: app id "12" with view "3" gives "12,3".
     */
    private static void openCustomAd(Context context, Class customclass, String view_id) {
        PrefManager_data pref = new PrefManager_data(mContext);

        Intent itIntent = new Intent(context, customclass);

        String str = pref.getApp_id() + "," + view_id;
        itIntent.setAction(Intent.ACTION_SEND);
        itIntent.putExtra(Intent.EXTRA_TEXT, str);
        itIntent.setType("text/plain");
        mContext.startActivity(itIntent);
        if (Fail.equalsIgnoreCase("FAIL")){
            ((AppCompatActivity) context).finish();
        }


    }

    /**
     * Passes the network name and key through the static fields advertise_constants.adname and
     * advertise_constants.ad_key instead of intent extras, so the started activity has to read
     * them from there.
     */
    private static void openAdActivity(AppCompatActivity context, Class customclass, String ad_mob, String ad_key) {
        Intent itIntent = new Intent(context, customclass);
        advertise_constants.adname = ad_mob;
        advertise_constants.ad_key = ad_key;
        mContext.startActivity(itIntent);
        if (Fail.equalsIgnoreCase("FAIL")){
            ((AppCompatActivity) context).finish();
        }

    }


    /**
     * Parses the config JSON into preference flags and ad lists. For each element of "priority",
     * it stores the app id and every app_info flag, then builds the adver_p groups; only type "I"
     * groups get entries. list_intertial_ads is rebuilt for each element, so with several elements
     * the last one's groups and flags remain. Any error ends parsing silently and keeps what was
     * already stored.
     */
    public static void get_data(String json, PrefManager_data prefManager_data) {

        try {

            JSONObject obj = new JSONObject(json);

            // Any status other than "1" leaves preferences and lists untouched.
            if (obj.getString("status").equals("1")) {

                JSONArray array = obj.getJSONArray("priority");

                for (int i = 0; i < array.length(); i++) {

                    JSONObject st = array.getJSONObject(i);
                    // Each getString throws JSONException on a missing key, which skips the rest
                    // of the parse through the catch at the end.
                    prefManager_data.setApp_id(st.getString("app_id"));

                    JSONObject mediator_ads = st.getJSONObject("app_info");

                    String app_Fb_Banner_ads = mediator_ads.getString("app_Fb_Banner_ads");
                    String app_Fb_Inter_ads = mediator_ads.getString("app_Fb_Inter_ads");
                    String app_Fb_Full_Native_ads = mediator_ads.getString("app_Fb_Full_Native_ads");
                    String app_Fb_Native_Banner_ads = mediator_ads.getString("app_Fb_Native_Banner_ads");
                    String app_Fb_Reward_Video_ads = mediator_ads.getString("app_Fb_Reward_Video_ads");
                    String app_Fb_Medium_Rectangle_ads = mediator_ads.getString("app_Fb_Medium_Rectangle_ads");
                    String app_Admb_Banner_ads = mediator_ads.getString("app_Admb_Banner_ads");
                    String app_Admb_Inter_ads = mediator_ads.getString("app_Admb_Inter_ads");
                    String app_Admb_Native_ads = mediator_ads.getString("app_Admb_Native_ads");
                    String app_Admb_Native_Banner_ads = mediator_ads.getString("app_Admb_Native_Banner_ads");
                    String app_Admb_Medium_Rectangle_ads = mediator_ads.getString("app_Admb_Medium_Rectangle_ads");
                    String app_Admb_Reward_Video_ads = mediator_ads.getString("app_Admb_Reward_Video_ads");
                    String app_Startup_Banner_ads = mediator_ads.getString("app_Startup_Banner_ads");
                    String app_Startup_Native_ads = mediator_ads.getString("app_Startup_Native_ads");
                    String app_Startup_Inter_ads = mediator_ads.getString("app_Startup_Inter_ads");
                    String app_Startup_Native_Banner_ads = mediator_ads.getString("app_Startup_Native_Banner_ads");
                    String app_Startup_Medium_Rectangle_ads = mediator_ads.getString("app_Startup_Medium_Rectangle_ads");
                    String app_Cust_Banner_ads = mediator_ads.getString("app_Cust_Banner_ads");
                    String app_Cust_Inter_ads = mediator_ads.getString("app_Cust_Inter_ads");
                    String app_Cust_Native_ads = mediator_ads.getString("app_Cust_Native_ads");
                    String app_Cust_Native_Banner_ads = mediator_ads.getString("app_Cust_Native_Banner_ads");
                    String app_Cust_Medium_Rectangle_ads = mediator_ads.getString("app_Cust_Medium_Rectangle_ads");
                    String app_wep_inter = mediator_ads.getString("app_web_inter");
                    String app_wep_native = mediator_ads.getString("app_web_native");
                    String app_wep_banner = mediator_ads.getString("app_web_banner");

                    prefManager_data.setApp_web_banner(app_wep_banner);
                    prefManager_data.setApp_web_inter(app_wep_inter);
                    prefManager_data.setApp_web_native(app_wep_native);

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

                    app_info app_info = new app_info(app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads,
                            app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Admb_Native_Banner_ads, app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads,
                            app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads,
                            app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads);

                    List<adver_p> adver_pList = new ArrayList<>();

                    JSONArray mediator = st.getJSONArray("adver_p");

                    for (int j = 0; j < mediator.length(); j++) {

                        JSONObject jo = mediator.getJSONObject(j);

                        String page_priority_id = jo.getString("Ad_p_id");
                        String page_priority = jo.getString("adver_priority");
                        String page_id = jo.getString("priority");
                        String Type = jo.getString("Type");
                        String Type_priority = jo.getString("Type_priority");

                        List<type_p> type_pp = new ArrayList<>();

                        // Groups of any other type keep an empty entry list.
                        if (Type.equals("I")) {

                            JSONArray ilist = jo.getJSONArray("type_p");

                            for (int k = 0; k < ilist.length(); k++) {

                                JSONObject ilistJsonObject = ilist.getJSONObject(k);

                                String i_id = ilistJsonObject.getString("I_id");
                                String i_type_priority = ilistJsonObject.getString("Type_priority");
                                String i_adv_id = ilistJsonObject.getString("adver_id");
                                String i_view_id = ilistJsonObject.getString("view_id");
                                View_t view_t_ob;
                                String apps;


                                // Entries without a view ("0", the text "null" or empty) get a
                                // View_t of all "0" and apps "0", and their JSON needs no apps or
                                // view_detail keys.
                                if (i_view_id.equals("0") || i_view_id.equals("null") || i_view_id.equals("")) {
                                    view_t_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                    apps="0";
                                } else {

                                    apps = ilistJsonObject.getString("apps");
                                    JSONObject J_view_t = ilistJsonObject.getJSONObject("view_detail");
                                    String v_view_id = J_view_t.getString("view_id");
                                    String shown_app_id = J_view_t.getString("shown_app_id");
                                    String view = J_view_t.getString("view");
                                    String App_id = J_view_t.getString("app_id");
                                    String is_banner = J_view_t.getString("is_banner");
                                    String is_intertial = J_view_t.getString("is_intertial");
                                    String is_native_banner = J_view_t.getString("is_native_banner");
                                    String is_native_intertial = J_view_t.getString("is_native_intertial");
                                    String is_medium_rectangle = J_view_t.getString("is_medium_rectangle");

                                    view_t_ob = new View_t(v_view_id, view, App_id, is_banner, is_intertial,
                                            is_native_banner, is_native_intertial, is_medium_rectangle,shown_app_id);

                                }
                                String adv_priority = ilistJsonObject.getString("I_priority");

                                JSONObject advertise = ilistJsonObject.getJSONObject("advertise");
                                String adv_name = advertise.getString("adv_name");
                                String adv_type = advertise.getString("adv_type");
                                String adv_ad_key = advertise.getString("ad_key");
                                String adv_ad_id = advertise.getString("adv_id");

                                adv_data advertise_ob = new adv_data(adv_ad_id, adv_name, adv_type, adv_ad_key);

                                type_p type_ob = new type_p(i_id, i_type_priority, i_adv_id, i_view_id, apps,adv_priority, advertise_ob, view_t_ob);

                                type_pp.add(type_ob);
                            }
                        }

                        // The entries are sorted by the numbers in their priority strings, so "2"
                        // sorts before "10".
                        Collections.sort(type_pp, new Comparator<type_p>() {
                            @Override
                            public int compare(type_p lhs, type_p rhs) {
                                // Integer.valueOf throws on non-numeric text, which ends the parse
                                // through the catch. Collections.sort is stable, so entries with
                                // equal priority keep their JSON order.
                                return Integer.valueOf(lhs.getB_priority()).compareTo(Integer.valueOf(rhs.getB_priority()));
                            }
                        });


                        adver_p adver_p = new adver_p(page_priority_id, page_priority, page_id, Type,
                                Type_priority, type_pp);
                        adver_pList.add(adver_p);

                    }

                    // Exit and lock ads are read from the top-level object rather than from the
                    // priority element, so every iteration rebuilds the same lists.
                    JSONArray exit_ads_Array = obj.getJSONArray("exit_ads");

                    List<Exit_ads> exit_adsList = new ArrayList<>();

                    for (int k = 0; k < exit_ads_Array.length(); k++) {

                        JSONObject jo = exit_ads_Array.getJSONObject(k);

                        String exit_id = jo.getString("exit_id");
                        String view_id = jo.getString("view_id");
                        String status = jo.getString("enabled");

                        Exit_ads exit_ad = new Exit_ads(exit_id, view_id, status);
                        exit_adsList.add(exit_ad);
                    }

                    JSONArray lock_ads_Array = obj.getJSONArray("lock_ads");

                    List<Exit_ads> lock_ads_list = new ArrayList<>();

                    for (int k = 0; k < lock_ads_Array.length(); k++) {

                        JSONObject jo = lock_ads_Array.getJSONObject(k);

                        String lock_id = jo.getString("lock_id");
                        String view_id = jo.getString("view_id");
                        String status = jo.getString("enabled");
                        String app_id_lock = jo.getString("app_id");

                        Exit_ads lock = new Exit_ads(lock_id, view_id, status,app_id_lock);
                        lock_ads_list.add(lock);
                    }

                    All_Banner_Data.lock_add_list = lock_ads_list;

                    // priority_id and adver_priority must also be present on the element, or the
                    // parse stops here before list_intertial_ads is replaced.
                    ads_data_parcels data = new ads_data_parcels(st.getString("priority_id"),
                            st.getString("app_id"), st.getString("adver_priority"), adver_pList, exit_adsList,lock_ads_list, app_info);

                    // Rebuilt for each priority element, keeping only groups of type "I" in their
                    // JSON order.
                    All_Banner_Data.list_intertial_ads=new ArrayList<>();

                    for (int k = 0; k < data.getAdver_pList().size(); k++) {
                        if (data.getAdver_pList().get(k).getType().equals("I")){
                            All_Banner_Data.list_intertial_ads.add(data.getAdver_pList().get(k));
                        }
                    }

                }
            }

        } catch (Exception e) {

        }
    }

}
