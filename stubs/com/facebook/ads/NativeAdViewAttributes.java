// Stand-in for the Facebook Audience Network SDK class of this name: no network; see README.
package com.facebook.ads;

import android.content.Context;

public class NativeAdViewAttributes {

    public NativeAdViewAttributes(Context context) {
    }
}
