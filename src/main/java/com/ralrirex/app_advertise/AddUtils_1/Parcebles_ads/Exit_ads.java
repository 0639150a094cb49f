package com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * An exit or lock ad: the view it shows and whether it is enabled ("true" or "false").
 */
public class Exit_ads {
    String id, view_id, enabled, app_id;

    public Exit_ads(String id, String view_id, String enabled) {
        // Built with the three-argument form, an entry gets "0" as its app_id.
        this(id, view_id, enabled, "0");
    }

    public Exit_ads(String id, String view_id, String enabled, String app_id) {
        this.id = id;
        this.view_id = view_id;
        this.enabled = enabled;
        this.app_id = app_id;
    }

    public String getView_id() {
        return view_id;
    }

    public String getEnabled() {
        return enabled;
    }
}
