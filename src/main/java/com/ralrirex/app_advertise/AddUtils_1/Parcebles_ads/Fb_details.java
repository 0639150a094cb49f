/*
 * Holds the Facebook id, key and per-format flags of one banner entry as strings, all set once by
 * the constructor.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * Facebook details of a banner entry.
 */
public class Fb_details {
    /**
     * No getters are defined, so these values are reachable only from within this package.
     */
    String fb_id, fb_key, is_banner, is_intertial, is_native;

    public Fb_details(String fb_id, String fb_key, String is_banner, String is_intertial, String is_native) {
        this.fb_id = fb_id;
        this.fb_key = fb_key;
        this.is_banner = is_banner;
        this.is_intertial = is_intertial;
        this.is_native = is_native;
    }
}
