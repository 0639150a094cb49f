/*
 * Holds twenty-two ad flags as strings, grouped by network: six for Facebook, six for AdMob, five
 * for Startup and five for custom. All are set once by the constructor and none can be changed
 * afterwards through this class.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * The per-network flags of a priority entry, each "true" or "false", in the order the parsers
 * pass them.
 */
public class app_info {
    /**
     * Only the Facebook and AdMob groups have a reward video flag; Facebook names its native flag
     * Full_Native.
     */
    String app_Fb_Banner_ads, app_Fb_Inter_ads, app_Fb_Full_Native_ads, app_Fb_Native_Banner_ads, app_Fb_Reward_Video_ads, app_Fb_Medium_Rectangle_ads;
    /**
     * AdMob has the same six formats as Facebook, with Native in place of Full_Native.
     */
    String app_Admb_Banner_ads, app_Admb_Inter_ads, app_Admb_Native_ads, app_Admb_Native_Banner_ads, app_Admb_Reward_Video_ads, app_Admb_Medium_Rectangle_ads;
    /**
     * The Startup group has no reward video flag, so it holds five.
     */
    String app_Startup_Banner_ads, app_Startup_Native_ads, app_Startup_Inter_ads, app_Startup_Native_Banner_ads, app_Startup_Medium_Rectangle_ads;
    /**
     * The custom group also holds five, without reward video.
     */
    String app_Cust_Banner_ads, app_Cust_Inter_ads, app_Cust_Native_ads, app_Cust_Native_Banner_ads, app_Cust_Medium_Rectangle_ads;

    /**
     * Every parameter is a String in a fixed order, so a call that swaps two values still
     * compiles; callers must follow this order exactly. In the Startup group Native comes before
     * Inter, unlike the Facebook, AdMob and custom groups, which put Inter before their native
     * flag.
     */
    public app_info(
            String app_Fb_Banner_ads, String app_Fb_Inter_ads, String app_Fb_Full_Native_ads,
            String app_Fb_Native_Banner_ads, String app_Fb_Reward_Video_ads, String app_Fb_Medium_Rectangle_ads,
            String app_Admb_Banner_ads, String app_Admb_Inter_ads, String app_Admb_Native_ads,
            String app_Admb_Native_Banner_ads, String app_Admb_Reward_Video_ads, String app_Admb_Medium_Rectangle_ads,
            String app_Startup_Banner_ads, String app_Startup_Native_ads, String app_Startup_Inter_ads,
            String app_Startup_Native_Banner_ads, String app_Startup_Medium_Rectangle_ads, String app_Cust_Banner_ads,
            String app_Cust_Inter_ads, String app_Cust_Native_ads, String app_Cust_Native_Banner_ads,
            String app_Cust_Medium_Rectangle_ads) {
        // Each parameter goes to the field of the same name without checks, so null or any text is
        // kept as given.
        this.app_Fb_Banner_ads = app_Fb_Banner_ads;
        this.app_Fb_Inter_ads = app_Fb_Inter_ads;
        this.app_Fb_Full_Native_ads = app_Fb_Full_Native_ads;
        this.app_Fb_Native_Banner_ads = app_Fb_Native_Banner_ads;
        this.app_Fb_Reward_Video_ads = app_Fb_Reward_Video_ads;
        this.app_Fb_Medium_Rectangle_ads = app_Fb_Medium_Rectangle_ads;
        this.app_Admb_Banner_ads = app_Admb_Banner_ads;
        this.app_Admb_Inter_ads = app_Admb_Inter_ads;
        this.app_Admb_Native_ads = app_Admb_Native_ads;
        this.app_Admb_Native_Banner_ads = app_Admb_Native_Banner_ads;
        this.app_Admb_Reward_Video_ads = app_Admb_Reward_Video_ads;
        this.app_Admb_Medium_Rectangle_ads = app_Admb_Medium_Rectangle_ads;
        this.app_Startup_Banner_ads = app_Startup_Banner_ads;
        this.app_Startup_Native_ads = app_Startup_Native_ads;
        this.app_Startup_Inter_ads = app_Startup_Inter_ads;
        this.app_Startup_Native_Banner_ads = app_Startup_Native_Banner_ads;
        this.app_Startup_Medium_Rectangle_ads = app_Startup_Medium_Rectangle_ads;
        this.app_Cust_Banner_ads = app_Cust_Banner_ads;
        this.app_Cust_Inter_ads = app_Cust_Inter_ads;
        this.app_Cust_Native_ads = app_Cust_Native_ads;
        this.app_Cust_Native_Banner_ads = app_Cust_Native_Banner_ads;
        this.app_Cust_Medium_Rectangle_ads = app_Cust_Medium_Rectangle_ads;
    }
}
