/*
 * Reads and writes ad settings in one private SharedPreferences file named ads_data. Each string
 * setter writes one key through set, which commits synchronously, and each getter reads the same
 * key through get, which returns null when nothing was stored. setInter_size alone stores an int.
 * Keys are case-sensitive, so a getter finds a value only when it uses exactly the spelling its
 * setter wrote.
 */
package com.ralrirex.app_advertise.AddUtils_1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored ad configuration: the raw JSON and the flags the parsers copy out of it, each
 * "true" or "false". A value that was never stored reads null.
 */
public class PrefManager_data {

    /**
     * Every instance opens this same file, so a value written through one instance is seen by any
     * other in the same app.
     */
    private static final String PREF_NAME = "ads_data";
    /**
     * Obtained once per instance in the constructor; MODE_PRIVATE keeps the file to this app.
     */
    private SharedPreferences pref;

    public PrefManager_data(Context context) {
        // Within one process getSharedPreferences returns the same cached object for the same
        // name.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private void set(String key, String value) {
        // commit writes on the calling thread and returns only when the write has finished; its
        // boolean result is not used here.
        pref.edit().putString(key, value).commit();
    }

    private String get(String key) {
        // The default is null, so a key that was never written reads null rather than an empty
        // string.
        return pref.getString(key, null);
    }

    public void setInter_size(int inter_size) {
        // Stored as an int under Inter_size, unlike every other value here; reading this key with
        // getString would throw ClassCastException.
        pref.edit().putInt("Inter_size", inter_size).commit();
    }

    /**
     * Holds the whole configuration JSON; BannerAdsClass.load_view parses it from here on every
     * call.
     */
    public void setJsonData(String value) {
        set("JsonData", value);
    }

    public void setApp_id(String value) {
        set("App_id", value);
    }

    public void setApp_web_banner(String value) {
        set("App_web_banner", value);
    }

    public void setApp_web_inter(String value) {
        set("App_web_inter", value);
    }

    public void setApp_web_native(String value) {
        set("App_web_native", value);
    }

    /**
     * This key starts with lower-case fb, unlike App_Fb_Inter_ads and the other Facebook keys, so
     * its getter must use the same spelling.
     */
    public void setApp_fb_banner_ads(String value) {
        set("App_fb_banner_ads", value);
    }

    public void setApp_Fb_Inter_ads(String value) {
        set("App_Fb_Inter_ads", value);
    }

    public void setApp_Fb_Full_Native_ads(String value) {
        set("App_Fb_Full_Native_ads", value);
    }

    public void setApp_Fb_Native_Banner_ads(String value) {
        set("App_Fb_Native_Banner_ads", value);
    }

    public void setApp_Fb_Reward_Video_ads(String value) {
        set("App_Fb_Reward_Video_ads", value);
    }

    public void setApp_Fb_Medium_Rectangle_ads(String value) {
        set("App_Fb_Medium_Rectangle_ads", value);
    }

    public void setApp_Admb_Banner_ads(String value) {
        set("App_Admb_Banner_ads", value);
    }

    public void setApp_Admb_Inter_ads(String value) {
        set("App_Admb_Inter_ads", value);
    }

    public void setApp_Admb_Native_ads(String value) {
        set("App_Admb_Native_ads", value);
    }

    public void setApp_Admb_Native_Banner_ads(String value) {
        set("App_Admb_Native_Banner_ads", value);
    }

    public void setApp_Admb_Medium_Rectangle_ads(String value) {
        set("App_Admb_Medium_Rectangle_ads", value);
    }

    public void setApp_Admb_Reward_Video_ads(String value) {
        set("App_Admb_Reward_Video_ads", value);
    }

    public void setApp_Startup_Banner_ads(String value) {
        set("App_Startup_Banner_ads", value);
    }

    public void setApp_Startup_Native_ads(String value) {
        set("App_Startup_Native_ads", value);
    }

    public void setApp_Startup_Inter_ads(String value) {
        set("App_Startup_Inter_ads", value);
    }

    public void setApp_Startup_Native_Banner_ads(String value) {
        set("App_Startup_Native_Banner_ads", value);
    }

    public void setApp_Startup_Medium_Rectangle_ads(String value) {
        set("App_Startup_Medium_Rectangle_ads", value);
    }

    public void setApp_Cust_Banner_ads(String value) {
        set("App_Cust_Banner_ads", value);
    }

    public void setApp_Cust_Inter_ads(String value) {
        set("App_Cust_Inter_ads", value);
    }

    public void setApp_Cust_Native_ads(String value) {
        set("App_Cust_Native_ads", value);
    }

    public void setApp_Cust_Native_Banner_ads(String value) {
        set("App_Cust_Native_Banner_ads", value);
    }

    /**
     * This key ends in Medium_rectangle with a lower-case r, unlike the Facebook, AdMob and
     * Startup medium rectangle keys.
     */
    public void setApp_Cust_Medium_rectangle_ads(String value) {
        set("App_Cust_Medium_rectangle_ads", value);
    }

    /**
     * The app open ad keeps its value and its flag under two keys, App_Admb_App_Open_ads and
     * Is_app_Admb_App_Open_ads, each written by its own setter.
     */
    public void setApp_Admb_App_Open_ads(String value) {
        set("App_Admb_App_Open_ads", value);
    }

    public void setIs_app_Admb_App_Open_ads(String value) {
        set("Is_app_Admb_App_Open_ads", value);
    }

    /**
     * Null until setJsonData has run, for example on a first launch before any configuration is
     * saved; new JSONObject(null) then throws, and load_view's catch turns that into false.
     */
    public String getJsonData() {
        return get("JsonData");
    }

    public String getApp_id() {
        return get("App_id");
    }

    public String getApp_web_inter() {
        return get("App_web_inter");
    }

    public String getApp_fb_banner_ads() {
        return get("App_fb_banner_ads");
    }

    public String getApp_Fb_Inter_ads() {
        return get("App_Fb_Inter_ads");
    }

    public String getApp_Fb_Native_Banner_ads() {
        return get("App_Fb_Native_Banner_ads");
    }

    public String getApp_Admb_Banner_ads() {
        return get("App_Admb_Banner_ads");
    }

    /**
     * Like the other flag getters, returns null when unset, so "true".equals(value) gives false
     * for it while value.equals("true") would throw.
     */
    public String getApp_Admb_Inter_ads() {
        return get("App_Admb_Inter_ads");
    }

    public String getApp_Admb_Native_Banner_ads() {
        return get("App_Admb_Native_Banner_ads");
    }

    public String getApp_Startup_Banner_ads() {
        return get("App_Startup_Banner_ads");
    }

    public String getApp_Startup_Inter_ads() {
        return get("App_Startup_Inter_ads");
    }

    public String getApp_Startup_Native_Banner_ads() {
        return get("App_Startup_Native_Banner_ads");
    }

    public String getApp_Cust_Banner_ads() {
        return get("App_Cust_Banner_ads");
    }

    public String getApp_Cust_Inter_ads() {
        return get("App_Cust_Inter_ads");
    }

    public String getApp_Cust_Native_Banner_ads() {
        return get("App_Cust_Native_Banner_ads");
    }
}
