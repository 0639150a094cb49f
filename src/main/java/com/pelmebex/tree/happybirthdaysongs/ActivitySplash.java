/*
 * Shows a full-screen splash, gets storage and location permissions, and then chooses when to
 * leave and which screen to open next. With permissions granted and a connection, a background
 * task first probes a host. get_ad_data then downloads a JSON ad configuration with Volley and
 * stores it in PrefManager_data, in the static ads_data field and in static lists on
 * All_Banner_Data. check_for_ad then starts loading interstitials and schedules the exit. Leaving
 * the screen goes through two Runnables built in onCreate: immediateLaunch opens StartActivity,
 * and delayedLaunch waits again and may open LockScreenActivity instead, based on advertise_size
 * and the lock list filled during parsing.
 */
package com.pelmebex.tree.happybirthdaysongs;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.LockScreenActivity;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Fb_details;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.View_t;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.ads_data_parcels;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adv_data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.app_info;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;
import com.ralrirex.app_advertise.AddUtils_1.advertise_constants;
import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.ralrirex.app_advertise.openMenu.AppPrefs;
import com.ralrirex.app_advertise.openMenu.PopUpClick;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySplash extends AppCompatActivity {

    /**
     * Delay in milliseconds, 3000 = 3 s. It is used both when a Runnable is posted and again
     * inside delayedLaunch, so posting delayedLaunch with this delay leaves the screen after about
     * 6 s.
     */
    private final int SPLASH_DISPLAY_LENGTH = 3000;
    ConnectionDetector cd;
    /**
     * Static, so it outlives this activity and other classes can read it without an Intent.
     * get_ad_data overwrites it once per entry of the "priority" array, so it ends up holding the
     * last entry.
     */
    public static ads_data_parcels ads_data;
    /**
     * Number of "adver_p" entries in the last parsed priority entry. It is static, so a value from
     * an earlier parse in the same process stays when a later response has a status other than "1"
     * or fails before reaching it. delayedLaunch treats 0 as "no ads" and opens StartActivity
     * directly.
     */
    public static int advertise_size;
    private Handler handler = new Handler();
    private static final String TAG = "Splash";
    /**
     * Persistent store for the raw response and every app_info flag. check_for_ad reads four of
     * these flags back to choose between the two launch Runnables.
     */
    PrefManager_data pre_data;
    /**
     * Set in onCreate before any branch can post it. It is posted from onCreate's offline path and
     * from check_for_ad.
     */
    Runnable delayedLaunch;
    /**
     * Set in onCreate. It is the common fallback for offline starts, denied permissions, non-"1"
     * statuses, parse exceptions and network errors.
     */
    Runnable immediateLaunch;
    String  language;
    AppPrefs prefs;
    static boolean is_custom = false;
    ImageView splash_icon;



    /**
     * Requested in one dialog with request code 200. hasPermissions needs every entry granted, so
     * missing any one of the four shows the dialog. onRequestPermissionsResult only looks at the
     * first result, which by this order is the read-storage permission.
     */
    String PERMISSIONS[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved language is applied before the layout is inflated, so the splash's own strings
        // already follow it.
        prefs = new AppPrefs(this);
        language = prefs.getLanguage();
        PopUpClick.changeLanguage(this, language);

        // Window features must be requested before setContentView; requesting one after content
        // has been added throws at runtime, so these calls must stay above the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Both helpers are created before the Runnables and branches below because every path
        // reads cd or writes pre_data.
        pre_data = new PrefManager_data(this);
        cd = new ConnectionDetector(this);

        // Wraps the launch in a second post so StartActivity is started on a later pass of the
        // looper of the thread that runs it. finish removes the splash from the back stack, so
        // Back from StartActivity does not return here.
        immediateLaunch = new Runnable() {
            @Override
            public void run() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent=new Intent(ActivitySplash.this, StartActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        };

        // Waits a further SPLASH_DISPLAY_LENGTH and then checks connectivity again, since the
        // connection may have changed during the wait. When offline or with advertise_size 0 it
        // hands off to immediateLaunch.
        delayedLaunch = new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (cd.isConnectingToInternet()) {
                            // Example: a response whose last priority entry had an empty "adver_p"
                            // array sets advertise_size to 0, so this branch skips the lock list
                            // entirely.
                            if (advertise_size == 0) {
                                new Handler().post(immediateLaunch);
                            } else {

                                // an enabled lock ad takes precedence over the start screen
                                if (All_Banner_Data.lock_add_list.size() > 0) {
                                    // The first entry whose "enabled" matches "true" ignoring case
                                    // wins, so "TRUE" also counts. The return keeps the code below
                                    // from also starting StartActivity, so only one activity is
                                    // opened.
                                    for (int i = 0; i < All_Banner_Data.lock_add_list.size(); i++) {
                                        if (All_Banner_Data.lock_add_list.get(i).getEnabled().equalsIgnoreCase("true")) {
                                            Intent intent=new Intent(ActivitySplash.this, LockScreenActivity.class);
                                            startActivity(intent);
                                            finish();
                                            return;
                                        }
                                    }
                                }

                                // Reached when the lock list is empty or none of its entries is
                                // enabled.
                                Intent intent=new Intent(ActivitySplash.this, StartActivity.class);
                                startActivity(intent);
                                finish();

                            }
                        } else {
                            new Handler().post(immediateLaunch);
                        }
                    }
                }, SPLASH_DISPLAY_LENGTH);
            }
        };

        // There are three ways to start. Missing permissions open the system dialog and continue
        // in onRequestPermissionsResult. A connected device runs the host probe. An offline device
        // creates the app folder and posts delayedLaunch.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 200);
        } else if (cd.isConnectingToInternet()) {
            new RetrieveFeedTask().execute();
        } else {
            // The path is the external storage root, then the app_name string, then a separator,
            // e.g. "<root>/<app name>/". mkdir creates only that last folder level.
            String path = "" + Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator;
            File f = new File(path);
            if (!f.exists()) {
                f.mkdir();
            }


            // delayedLaunch waits another 3 s inside, finds the device offline if it still is, and
            // posts immediateLaunch, so this start takes about 6 s in total.
            new Handler().postDelayed(delayedLaunch, SPLASH_DISPLAY_LENGTH);
        }
    }

    /**
     * Returns false at the first permission not granted and true otherwise. A null context or null
     * array skips the loop and gives true, and so does an empty array.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {

                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to the superclass first lets AppCompat deliver results for requests
        // made by fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 200 is the request code used in onCreate; any other code falls through the switch
            // and does nothing.
            case 200:

                // An empty grantResults array, which the system delivers when the request is
                // interrupted, is handled like a denial. Only the first result decides, so
                // granting read storage but refusing location still counts as granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant, a connected device runs the probe. Offline it goes straight
                    // to StartActivity with no extra delay and without creating the folder.
                    if (cd.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        new Handler().post(immediateLaunch);
                    }
                } else {
                    // On denial the user sees the toast and goes on to StartActivity. The return
                    // value of hasPermissions is ignored.
                    Toast.makeText(this, "PERMISSIONS Denied", Toast.LENGTH_LONG).show();
                    hasPermissions(this, PERMISSIONS);
                    new Handler().post(immediateLaunch);
                }
                break;
        }
    }

    /**
     * Sends one GET to Utils.main_api_adver. Each outcome ends in check_for_ad, on status "1", or
     * in immediateLaunch posted after 1.5 s: for other statuses, parse exceptions and network
     * errors.
     */
    public void get_ad_data() {

        String url = Utils.main_api_adver;
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String fb_app_id = "";
                // The raw response is saved before parsing, so it is kept even when the JSON below
                // turns out to be malformed.
                pre_data.setJsonData(response);

                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws when "fb_app_id" is missing, and that lands in the catch
                    // below. An empty value is replaced by the literal text "fb_app_id", so
                    // setApplicationId always gets a non-empty string.
                    if (!obj.getString("fb_app_id").equals("")) {
                        fb_app_id = obj.getString("fb_app_id");
                    } else {
                        fb_app_id = "fb_app_id";
                    }

                    // The application id must be set before sdkInitialize reads it. Both SDKs are
                    // initialised only here, that is only after an HTTP response arrived and its
                    // first key parsed.
                    FacebookSdk.setApplicationId(fb_app_id);
                    FacebookSdk.sdkInitialize(ActivitySplash.this);
                    AudienceNetworkAds.initialize(ActivitySplash.this);


                    // Status is compared as the string "1", so a numeric 1 in the JSON also
                    // matches, because getString converts it. Anything else skips all ad parsing
                    // and takes the else branch below.
                    if (obj.getString("status").equals("1")) {
                        JSONArray priority = obj.getJSONArray("priority");
                        // Each priority entry writes the same pre_data keys and the same static
                        // fields, so after the loop the last entry's values remain. With two
                        // entries, the second entry's app_id and flags are the ones kept.
                        for (int i = 0; i < priority.length(); i++) {
                            JSONObject content = priority.getJSONObject(i);
                            pre_data.setApp_id(content.getString("app_id"));

                            JSONObject app_info = content.getJSONObject("app_info");
                            // Every app_info value is stored as a string. check_for_ad later
                            // compares four of them with "false", so any other text, including
                            // "0", counts as enabled there.
                            pre_data.setApp_web_banner(app_info.getString("app_web_banner"));
                            pre_data.setApp_web_inter(app_info.getString("app_web_inter"));
                            pre_data.setApp_web_native(app_info.getString("app_web_native"));
                            pre_data.setApp_fb_banner_ads(app_info.getString("app_Fb_Banner_ads"));
                            pre_data.setApp_Fb_Inter_ads(app_info.getString("app_Fb_Inter_ads"));
                            pre_data.setApp_Fb_Full_Native_ads(app_info.getString("app_Fb_Full_Native_ads"));
                            pre_data.setApp_Fb_Native_Banner_ads(app_info.getString("app_Fb_Native_Banner_ads"));
                            pre_data.setApp_Fb_Reward_Video_ads(app_info.getString("app_Fb_Reward_Video_ads"));
                            pre_data.setApp_Fb_Medium_Rectangle_ads(app_info.getString("app_Fb_Medium_Rectangle_ads"));

                            pre_data.setApp_Admb_Banner_ads(app_info.getString("app_Admb_Banner_ads"));
                            pre_data.setApp_Admb_Inter_ads(app_info.getString("app_Admb_Inter_ads"));
                            pre_data.setApp_Admb_Native_ads(app_info.getString("app_Admb_Native_ads"));
                            pre_data.setApp_Admb_Native_Banner_ads(app_info.getString("app_Admb_Native_Banner_ads"));
                            pre_data.setApp_Admb_Medium_Rectangle_ads(app_info.getString("app_Admb_Medium_Rectangle_ads"));
                            pre_data.setApp_Admb_Reward_Video_ads(app_info.getString("app_Admb_Reward_Video_ads"));


                            pre_data.setApp_Startup_Banner_ads(app_info.getString("app_Startup_Banner_ads"));
                            pre_data.setApp_Startup_Native_ads(app_info.getString("app_Startup_Native_ads"));
                            pre_data.setApp_Startup_Inter_ads(app_info.getString("app_Startup_Inter_ads"));
                            pre_data.setApp_Startup_Native_Banner_ads(app_info.getString("app_Startup_Native_Banner_ads"));
                            pre_data.setApp_Startup_Medium_Rectangle_ads(app_info.getString("app_Startup_Medium_Rectangle_ads"));


                            pre_data.setApp_Cust_Banner_ads(app_info.getString("app_Cust_Banner_ads"));
                            pre_data.setApp_Cust_Inter_ads(app_info.getString("app_Cust_Inter_ads"));
                            pre_data.setApp_Cust_Native_ads(app_info.getString("app_Cust_Native_ads"));
                            pre_data.setApp_Cust_Native_Banner_ads(app_info.getString("app_Cust_Native_Banner_ads"));
                            pre_data.setApp_Cust_Medium_rectangle_ads(app_info.getString("app_Cust_Medium_Rectangle_ads"));


                            // The local JSONObject named app_info shares its name with the class;
                            // after new, Java reads the name as the type. Arguments are
                            // positional, so their order must match the constructor: note Admb
                            // reward video comes before Admb medium rectangle here, unlike the
                            // setter calls above. The app_web_* values are not part of this
                            // object.
                            app_info appInfo = new app_info(
                                    app_info.getString("app_Fb_Banner_ads"),
                                    app_info.getString("app_Fb_Inter_ads"),
                                    app_info.getString("app_Fb_Full_Native_ads"),
                                    app_info.getString("app_Fb_Native_Banner_ads"),
                                    app_info.getString("app_Fb_Reward_Video_ads"),
                                    app_info.getString("app_Fb_Medium_Rectangle_ads"),
                                    app_info.getString("app_Admb_Banner_ads"),
                                    app_info.getString("app_Admb_Inter_ads"),
                                    app_info.getString("app_Admb_Native_ads"),
                                    app_info.getString("app_Admb_Native_Banner_ads"),
                                    app_info.getString("app_Admb_Reward_Video_ads"),
                                    app_info.getString("app_Admb_Medium_Rectangle_ads"),
                                    app_info.getString("app_Startup_Banner_ads"),
                                    app_info.getString("app_Startup_Native_ads"),
                                    app_info.getString("app_Startup_Inter_ads"),
                                    app_info.getString("app_Startup_Native_Banner_ads"),
                                    app_info.getString("app_Startup_Medium_Rectangle_ads"),
                                    app_info.getString("app_Cust_Banner_ads"),
                                    app_info.getString("app_Cust_Inter_ads"),
                                    app_info.getString("app_Cust_Native_ads"),
                                    app_info.getString("app_Cust_Native_Banner_ads"),
                                    app_info.getString("app_Cust_Medium_Rectangle_ads")
                            );

                            // Built fresh for each priority entry and handed to ads_data_parcels
                            // below.
                            List<adver_p> adver_plist = new ArrayList<adver_p>();
                            JSONArray advert_array = content.getJSONArray("adver_p");
                            // Set from this entry's array length, e.g. an array of 3 elements
                            // gives 3. With several priority entries, the last entry's count is
                            // what delayedLaunch sees.
                            advertise_size = advert_array.length();
                            for (int j = 0; j < advert_array.length(); j++) {
                                JSONObject advert = advert_array.getJSONObject(j);

                                // All five fields are read as strings, and a missing key throws
                                // into the catch, which abandons the whole parse.
                                String Ad_p_id = advert.getString("Ad_p_id");
                                String adver_priority = advert.getString("adver_priority");
                                String priority1 = advert.getString("priority");
                                String Type = advert.getString("Type");
                                String Type_priority = advert.getString("Type_priority");

                                List<type_p> type_p_list = new ArrayList<type_p>();

                                // Type chooses which id key and which priority key are read from
                                // each type_p element: I, B, N, NB and MR each have their own
                                // prefix. The comparison is case-sensitive, and any other value,
                                // including an unknown one, takes the final branch and reads RV_id
                                // and RV_priority.
                                if (Type.equals("I")) {
                                    JSONArray type_array = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array.length(); k++) {

                                        JSONObject type_json = type_array.getJSONObject(k);
                                        String I_id = type_json.getString("I_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");
                                        String apps = "0";

                                        View_t view_ob;

                                        // A view_id of "0", empty, or the text "null", which
                                        // getString returns for a JSON null, means no view. A
                                        // placeholder View_t with nine "0" values is used, and
                                        // apps stays "0".
                                        if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                            view_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                        } else {
                                            // apps and view_detail are read only when a view is
                                            // given, so the response may leave them out for
                                            // view-less entries without causing an exception.
                                            apps = type_json.getString("apps");
                                            JSONObject views = type_json.getJSONObject("view_detail");
                                             view_ob = new View_t(
                                                    views.getString("view_id"),
                                                    views.getString("view"),
                                                    views.getString("app_id"),
                                                    views.getString("is_banner"),
                                                    views.getString("is_intertial"),
                                                    views.getString("is_native_banner"),
                                                    views.getString("is_native_intertial"),
                                                    views.getString("is_medium_rectangle"),
                                                    views.getString("shown_app_id")
                                            );
                                        }




                                        String I_priority = type_json.getString("I_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");

                                        // The argument order is id, name, type, key, which differs
                                        // from the order the keys are read in.
                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);


                                        // The arguments are the item id, Type_priority, adver_id,
                                        // view_id, apps, the type's own priority, the advertiser
                                        // data and the view, in that order.
                                        type_p typep = new type_p(I_id, Type_priority1, adver_id, view_id, apps, I_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }
                                } else if (Type.equals("B")) {
                                    // Same shape as the "I" branch, but with B_id and B_priority.
                                    JSONArray type_array1 = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array1.length(); k++) {
                                        JSONObject type_json = type_array1.getJSONObject(k);

                                        View_t view_ob;
                                        String B_id = type_json.getString("B_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");

                                        String apps = "0";

                                            if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                                view_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                            } else {
                                                apps = type_json.getString("apps");
                                                JSONObject views = type_json.getJSONObject("view_detail");

                                                    view_ob = new View_t(views.getString("view_id"),
                                                            views.getString("view"),
                                                            views.getString("app_id"),
                                                            views.getString("is_banner"),
                                                            views.getString("is_intertial"),
                                                            views.getString("is_native_banner"),
                                                            views.getString("is_native_intertial"),
                                                            views.getString("is_medium_rectangle"),
                                                            views.getString("shown_app_id"));
                                            }



                                        String B_priority = type_json.getString("B_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");

                                        Fb_details fb_details = new Fb_details("0", "0", "false", "false", "false");

                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p typep = new type_p(B_id, Type_priority1, adver_id, view_id, apps, B_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }
                                } else if (Type.equals("N")) {
                                    // Same shape, with N_id and N_priority.
                                    JSONArray type_array1 = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array1.length(); k++) {
                                        JSONObject type_json = type_array1.getJSONObject(k);

                                        View_t view_ob;
                                        String N_id = type_json.getString("N_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");

                                        String apps = "0";

                                            if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                                view_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                            } else {
                                                apps = type_json.getString("apps");
                                                JSONObject views = type_json.getJSONObject("view_detail");

                                                    view_ob = new View_t(views.getString("view_id"),
                                                            views.getString("view"),
                                                            views.getString("app_id"),
                                                            views.getString("is_banner"),
                                                            views.getString("is_intertial"),
                                                            views.getString("is_native_banner"),
                                                            views.getString("is_native_intertial"),
                                                            views.getString("is_medium_rectangle"),
                                                            views.getString("shown_app_id"));
                                            }

                                        String N_priority = type_json.getString("N_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");
                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p typep = new type_p(N_id, Type_priority1, adver_id, view_id, apps, N_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }
                                } else if (Type.equals("NB")) {
                                    // Same shape, with NB_id and NB_priority.
                                    JSONArray type_array1 = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array1.length(); k++) {
                                        JSONObject type_json = type_array1.getJSONObject(k);

                                        View_t view_ob;
                                        String NB_id = type_json.getString("NB_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");
                                        String apps = "0";

                                            if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                                view_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                            } else {
                                                apps = type_json.getString("apps");
                                                JSONObject views = type_json.getJSONObject("view_detail");

                                                    view_ob = new View_t(views.getString("view_id"),
                                                            views.getString("view"),
                                                            views.getString("app_id"),
                                                            views.getString("is_banner"),
                                                            views.getString("is_intertial"),
                                                            views.getString("is_native_banner"),
                                                            views.getString("is_native_intertial"),
                                                            views.getString("is_medium_rectangle"),
                                                            views.getString("shown_app_id"));
                                            }

                                        String NB_priority = type_json.getString("NB_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");
                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p typep = new type_p(NB_id, Type_priority1, adver_id, view_id, apps, NB_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }
                                } else if (Type.equals("MR")) {
                                    // Same shape, with MR_id and MR_priority.
                                    JSONArray type_array1 = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array1.length(); k++) {
                                        JSONObject type_json = type_array1.getJSONObject(k);

                                        View_t view_ob;
                                        String MR_id = type_json.getString("MR_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");
                                        String apps = "0";

                                            if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                                view_ob = new View_t("0", "0", "0", "0", "0", "0", "0", "0", "0");
                                            } else {
                                                apps = type_json.getString("apps");
                                                JSONObject views = type_json.getJSONObject("view_detail");

                                                    view_ob = new View_t(views.getString("view_id"),
                                                            views.getString("view"),
                                                            views.getString("app_id"),
                                                            views.getString("is_banner"),
                                                            views.getString("is_intertial"),
                                                            views.getString("is_native_banner"),
                                                            views.getString("is_native_intertial"),
                                                            views.getString("is_medium_rectangle"),
                                                            views.getString("shown_app_id"));
                                            }

                                        String MR_priority = type_json.getString("MR_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");
                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p typep = new type_p(MR_id, Type_priority1, adver_id, view_id, apps, MR_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }
                                } else {
                                    // Catch-all branch: every Type other than the five above is
                                    // parsed with RV_id and RV_priority keys and later goes to the
                                    // reward video list.
                                    JSONArray type_array1 = advert.getJSONArray("type_p");
                                    for (int k = 0; k < type_array1.length(); k++) {
                                        JSONObject type_json = type_array1.getJSONObject(k);

                                        View_t view_ob;
                                        String RV_id = type_json.getString("RV_id");
                                        String Type_priority1 = type_json.getString("Type_priority");
                                        String adver_id = type_json.getString("adver_id");
                                        String view_id = type_json.getString("view_id");
                                        String apps = "0";

                                            if (view_id.equals("0") || view_id.equals("null") || view_id.equals("")) {
                                                view_ob =new View_t( "0", "0", "0", "0", "0", "0", "0", "0", "0");
                                            } else {
                                                apps = type_json.getString("apps");
                                                JSONObject views = type_json.getJSONObject("view_detail");



                                                   view_ob = new View_t(views.getString("view_id"),
                                                            views.getString("view"),
                                                            views.getString("app_id"),
                                                            views.getString("is_banner"),
                                                            views.getString("is_intertial"),
                                                            views.getString("is_native_banner"),
                                                            views.getString("is_native_intertial"),
                                                            views.getString("is_medium_rectangle"),
                                                            views.getString("shown_app_id"));
                                            }

                                        String RV_priority = type_json.getString("RV_priority");

                                        JSONObject advertise = type_json.getJSONObject("advertise");
                                        String adv_name = advertise.getString("adv_name");

                                        String adv_type = advertise.getString("adv_type");
                                        String ad_key = advertise.getString("ad_key");
                                        String adv_id = advertise.getString("adv_id");
                                        adv_data adv = new adv_data(adv_id, adv_name, adv_type, ad_key);
                                        type_p typep = new type_p(RV_id, Type_priority1, adver_id, view_id, apps, RV_priority, adv,view_ob);
                                        type_p_list.add(typep);
                                    }

                                }
                                // Created only after its type_p list is complete, so each adver_p
                                // carries all of its children.
                                adver_p adv_p = new adver_p(Ad_p_id, adver_priority, priority1, Type, Type_priority, type_p_list);
                                adver_plist.add(adv_p);

                            }

                            // Read from the top level of the response rather than from the
                            // priority entry, so every iteration of the priority loop rebuilds the
                            // same list.
                            JSONArray exit_ads = obj.getJSONArray("exit_ads");
                            List<Exit_ads> array_list = new ArrayList<Exit_ads>();

                            for (int k = 0; k < exit_ads.length(); k++) {
                                JSONObject exit_ad = exit_ads.getJSONObject(k);

                                String exit_id = exit_ad.getString("exit_id");
                                String view_id = exit_ad.getString("view_id");
                                String enabled = exit_ad.getString("enabled");
                                String app_id = exit_ad.getString("app_id");
                                Exit_ads exitads = new Exit_ads(exit_id, view_id, enabled, app_id);
                                array_list.add(exitads);

                            }

                            // Assigning a new list rather than clearing the old one means a reader
                            // that already holds a reference to the old list keeps seeing the old
                            // contents.
                            All_Banner_Data.exit_add_list = array_list;

                            // Lock entries reuse the Exit_ads type, with lock_id stored in the
                            // exit id slot. This list is the one delayedLaunch scans for an
                            // enabled entry.
                            JSONArray lock_ads = obj.getJSONArray("lock_ads");
                            List<Exit_ads> array_list_lock = new ArrayList<Exit_ads>();

                            for (int k = 0; k < lock_ads.length(); k++) {
                                JSONObject lock_ad = lock_ads.getJSONObject(k);

                                String lock_id = lock_ad.getString("lock_id");
                                String view_id = lock_ad.getString("view_id");
                                String enabled = lock_ad.getString("enabled");
                                String app_id = lock_ad.getString("app_id");
                                Exit_ads exitads = new Exit_ads(lock_id, view_id, enabled, app_id);
                                array_list_lock.add(exitads);

                            }
                            All_Banner_Data.lock_add_list = array_list_lock;


                            // Re-reads the current priority entry, the same object as content, to
                            // bundle its ids together with the parsed lists and appInfo.
                            ads_data = new ads_data_parcels(priority.getJSONObject(i).getString("priority_id"),
                                    priority.getJSONObject(i).getString("app_id"),
                                    priority.getJSONObject(i).getString("adver_priority"),
                                    adver_plist, array_list, array_list_lock, appInfo);


                            // The six static lists are replaced with empty ones before being
                            // filled, so entries from an earlier parse in the same process, or
                            // from an earlier priority entry, do not stay.
                            All_Banner_Data.list_Banner_ads = new ArrayList<>();
                            All_Banner_Data.list_intertial_ads = new ArrayList<>();
                            All_Banner_Data.list_native_ads = new ArrayList<>();
                            All_Banner_Data.list_native_banner_ads = new ArrayList<>();
                            All_Banner_Data.list_medium_rectangle_ads = new ArrayList<>();
                            All_Banner_Data.list_reward_video_ads = new ArrayList<>();

                            JSONArray App_Open_ads_array = obj.getJSONArray("App_Open_ads");
                            // Only the first App_Open_ads element is used. An empty array throws
                            // here and sends the flow to the catch's 1.5 s fallback.
                            JSONObject App_Open_ads = App_Open_ads_array.getJSONObject(0);

                            pre_data.setApp_Admb_App_Open_ads(App_Open_ads.getString("app_open_ad_key"));
                            pre_data.setIs_app_Admb_App_Open_ads(App_Open_ads.getString("enabled"));


                            // Sorts the parsed adver_p entries by Type with the same rules as the
                            // parse: I, B, N, NB and MR each get their own list, and every other
                            // value goes to the reward video list.
                            for (int k1 = 0; k1 < ads_data.getAdver_pList().size(); k1++) {
                                if (ads_data.getAdver_pList().get(k1).getType().equals("I")) {
                                    All_Banner_Data.list_intertial_ads.add(ads_data.getAdver_pList().get(k1));

                                } else if(ads_data.getAdver_pList().get(k1).getType().equals("B")) {

                                    All_Banner_Data.list_Banner_ads.add(ads_data.getAdver_pList().get(k1));

                                }else if(ads_data.getAdver_pList().get(k1).getType().equals("N")){

                                    All_Banner_Data.list_native_ads.add(ads_data.getAdver_pList().get(k1));

                                }else if(ads_data.getAdver_pList().get(k1).getType().equals("NB")){

                                    All_Banner_Data.list_native_banner_ads.add(ads_data.getAdver_pList().get(k1));

                                }else if(ads_data.getAdver_pList().get(k1).getType().equals("MR")){

                                    All_Banner_Data.list_medium_rectangle_ads.add(ads_data.getAdver_pList().get(k1));

                                }else{

                                    All_Banner_Data.list_reward_video_ads.add(ads_data.getAdver_pList().get(k1));

                                }
                            }

                            // Stores how many interstitial groups were found, e.g. two "I" entries
                            // give 2.
                            pre_data.setInter_size(All_Banner_Data.list_intertial_ads.size());
                        }
                        // Runs once, after the whole priority loop, and only on status "1".
                        check_for_ad();

                    } else {

                        // A status other than "1" skips ad setup and opens StartActivity after 1.5
                        // s plus one extra post.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new Handler().post(immediateLaunch);
                            }
                        }, 1500);

                    }

                } catch (Exception e) {

                    // Any exception in the block, such as a missing key, a wrong type or malformed
                    // JSON, ends here with the same 1.5 s fallback. pre_data may already hold
                    // values written before the failure.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().post(immediateLaunch);
                        }
                    }, 1500);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Called after Volley's retries are used up or on an HTTP error status. The user
                // still reaches StartActivity after 1.5 s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new Handler().post(immediateLaunch);
                    }
                }, 1500);

            }
        });

        // 60 s initial timeout with one retry. With Volley's default backoff multiplier of 1, the
        // retry's timeout grows to 60000 + 60000 × 1 = 120000 ms, so an unanswered request can
        // take about 180 s before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy
                (60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is created for each call, so its threads are not shared with other requests
        // in the app.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    /**
     * Goes through every type_p of every interstitial group and starts a load for each entry whose
     * adv_name matches one of three constants, ignoring case, using that entry's ad_key. Then four
     * stored flags decide which launch Runnable to post. Two matching Fb entries, for example,
     * start two separate loads in list order.
     */
    public void check_for_ad() {
        if (All_Banner_Data.list_intertial_ads.size() != 0) {
            List<Boolean> ad_fb = new ArrayList();
            List<Boolean> ad_Admb = new ArrayList();
            List<Boolean> ad_startup = new ArrayList();
            for (int m = 0; m < All_Banner_Data.list_intertial_ads.size(); m++) {
                for (int m1 = 0; m1 < All_Banner_Data.list_intertial_ads.get(m).getType_pList().size(); m1++) {

                    // Matching is by name only. An entry whose name matches none of the three
                    // constants is skipped and gets no load call.
                    if (All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Fb_Inter)) {
                        ad_fb.add(true);
                        adv_data advertise_ob = All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob();
                        if (ad_fb.contains(true)) {
                            Intertial_44.loadFbInterstitialAd(this,advertise_ob.getAd_key());
                        }

                    } else if (All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Admb_Inter)) {
                        ad_Admb.add(true);
                        adv_data advertise_ob = All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob();
                        if (ad_Admb.contains(true)) {
                                                        Intertial_44.displayAdmobInter(this, advertise_ob.getAd_key());
                        }

                    }
                    else if(All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob().getAdv_name().equalsIgnoreCase(advertise_constants.Startup_Inter)){
                        ad_startup.add(true);
                        adv_data advertise_ob = All_Banner_Data.list_intertial_ads.get(m).getType_pList().get(m1).getAdvertise_ob();
                        if (ad_startup.contains(true)) {
                            Intertial_44.StartAppLoadAds(this,advertise_ob.getAd_key());
                        }
                    }
                }
            }
        }
        // A Runnable is posted only once a Startup interstitial flag has been stored in pre_data.
        if (pre_data.getApp_Startup_Inter_ads() != null) {
            // Only when all four flags are "false", ignoring case, does the splash leave after 3
            // s. Any other value in any one flag, e.g. the Fb flag set to "true", posts
            // delayedLaunch instead, giving about 6 s followed by the lock-screen check.
            if (pre_data.getApp_Startup_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Admb_Inter_ads().equalsIgnoreCase("false") && pre_data.getApp_Cust_Inter_ads().equalsIgnoreCase("false")
                    && pre_data.getApp_Fb_Inter_ads().equalsIgnoreCase("false")) {
                new Handler().postDelayed(immediateLaunch, SPLASH_DISPLAY_LENGTH);
            } else {
                new Handler().postDelayed(delayedLaunch, SPLASH_DISPLAY_LENGTH);
            }
        }
    }

    /**
     * The host lookup runs in doInBackground, off the main thread, where Android forbids network
     * work. onPostExecute then continues on the main thread, where the Volley request and the
     * Runnables are set up.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, Boolean> {

        private Exception exception;

        protected Boolean doInBackground(Void... urls) {
            try {

                // only a failed host lookup or probe counts as offline; the probe result itself is ignored
                InetAddress.getByName(Utils.host).isReachable(3000);
                return true;

            } catch (Exception ex1) {
            }
            // Any failure, such as an unknown host or no network, returns false and sends the user
            // down the offline path.
            return false;
        }

        protected void onPostExecute(Boolean reachable) {
            // A successful probe fetches the ad configuration. A failed one creates the app folder
            // and opens StartActivity after a single 3 s wait.
            if (reachable) {
                get_ad_data();
            } else {

                // Same folder as onCreate's offline branch, so it exists however the offline case
                // is reached from this task.
                String path = "" + Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator;
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdir();
                }
                new Handler().postDelayed(immediateLaunch, SPLASH_DISPLAY_LENGTH);
            }
        }
    }
}
