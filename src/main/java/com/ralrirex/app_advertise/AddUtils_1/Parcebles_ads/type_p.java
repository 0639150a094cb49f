package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * One entry of an adver_p group. Its priority is read back through getB_priority, whatever the
 * group's type (I, B, N, NB, MR or RV).
 */
public class type_p {
    String id, Type_priority, adver_id, view_id, apps, priority;
    adv_data advertise_ob;
    View_t view_detail;

    public type_p(String id, String Type_priority, String adver_id, String view_id, String apps,
                  String priority, adv_data advertise_ob, View_t view_detail) {
        this.id = id;
        this.Type_priority = Type_priority;
        this.adver_id = adver_id;
        this.view_id = view_id;
        this.apps = apps;
        this.priority = priority;
        this.advertise_ob = advertise_ob;
        this.view_detail = view_detail;
    }

    public String getView_id() {
        return view_id;
    }

    public String getApps() {
        return apps;
    }

    /**
     * Despite the B in its name, this returns the entry's priority for every group type.
     * Type_priority is stored separately and has no getter.
     */
    public String getB_priority() {
        return priority;
    }

    public adv_data getAdvertise_ob() {
        return advertise_ob;
    }
}
