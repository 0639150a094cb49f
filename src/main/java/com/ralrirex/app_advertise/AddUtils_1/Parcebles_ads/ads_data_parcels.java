/*
 * Bundles one parsed priority entry: its ids, its adver_p groups, its exit and lock ad lists and
 * its network flags.
 */
package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

import java.util.ArrayList;
import java.util.List;

/**
 * One parsed priority entry of the configuration: its groups, exit and lock ads and flags.
 */
public class ads_data_parcels {
    String priority_id, app_id, adver_priority;
    List<adver_p> adver_pList;
    /**
     * Through the six-argument constructor lock_ads is an empty list rather than null.
     */
    List<Exit_ads> exit_ads, lock_ads;
    app_info app_info;

    public ads_data_parcels(String priority_id, String app_id, String adver_priority, List<adver_p> adver_pList,
                            List<Exit_ads> exit_ads, app_info app_info) {
        // Delegates with a new empty lock list, for entries parsed without lock ads.
        this(priority_id, app_id, adver_priority, adver_pList, exit_ads, new ArrayList<Exit_ads>(), app_info);
    }

    public ads_data_parcels(String priority_id, String app_id, String adver_priority, List<adver_p> adver_pList,
                            List<Exit_ads> exit_ads, List<Exit_ads> lock_ads, app_info app_info) {
        this.priority_id = priority_id;
        this.app_id = app_id;
        this.adver_priority = adver_priority;
        // The lists are stored as given, not copied, so later changes to the caller's list show
        // through here.
        this.adver_pList = adver_pList;
        this.exit_ads = exit_ads;
        this.lock_ads = lock_ads;
        this.app_info = app_info;
    }

    /**
     * Returns the stored list itself, so callers see and can change the same list.
     */
    public List<adver_p> getAdver_pList() {
        return adver_pList;
    }
}
