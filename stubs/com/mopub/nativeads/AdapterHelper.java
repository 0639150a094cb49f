// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdapterHelper {

    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    /** Returns a new view from the ad's renderer; convertView and viewBinder are not used. */
    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return nativeAd.getRenderer().createAdView(context, parent);
    }
}
