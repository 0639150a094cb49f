package com.ralrirex.app_advertise.AddUtils_1;

/**
 * Network names that the rotations compare each entry's adv_name with, ignoring case, and the
 * state shared between screens.
 */
public class advertise_constants {

    public static final String Fb_Inter = "Fb_Inter";
    public static final String Admb_Inter = "Admb_Inter";
    public static final String Startup_Inter = "Startup_Inter";
    public static final String Cust_Inter = "Cust_Inter";

    public static final String Fb_Banner = "Fb_Banner";
    public static final String Admb_Banner = "Admb_Banner";
    public static final String Startup_Banner = "Startup_Banner";
    public static final String Cust_Banner = "Cust_Banner";

    public static final String Fb_Native_Banner = "Fb_Native_Banner";
    public static final String Admb_Native_Banner = "Admb_Native_Banner";
    /**
     * The field name ends in _ads, but the value does not. Comparisons go by the value
     * "Startup_Native_Banner".
     */
    public static final String Startup_Native_Banner_ads = "Startup_Native_Banner";
    public static final String Cust_Native_Banner = "Cust_Native_Banner";

    /**
     * Set when Splash_sc_ad hands on to the next screen, so its next onResume finishes it.
     */
    public static boolean is_activity_changed = false;
    /**
     * Static, so each holds one value for the whole process, shared by every screen.
     */
    public static String adname;
    public static String ad_key;
}
