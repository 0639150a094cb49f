package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * One advertiser of a type_p entry: the network name that the rotations compare with
 * advertise_constants, and the key of its ad unit.
 */
public class adv_data {
    String adv_id, adv_name, adv_type, ad_key;

    /**
     * adv_id and adv_type are stored but never read back here. Only the name and the key have
     * getters.
     */
    public adv_data(String adv_id, String adv_name, String adv_type, String ad_key) {
        this.adv_id = adv_id;
        this.adv_name = adv_name;
        this.adv_type = adv_type;
        this.ad_key = ad_key;
    }

    public String getAdv_name() {
        return adv_name;
    }

    public String getAd_key() {
        return ad_key;
    }
}
