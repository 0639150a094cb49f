// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;

/** Renders a placeholder: a grey box saying "Ad". */
public class FacebookTemplateRenderer implements MoPubAdRenderer {

    private final NativeAdViewAttributes attributes;
    private final NativeBannerAdView.Type type;

    public FacebookTemplateRenderer(NativeAdViewAttributes attributes, NativeBannerAdView.Type type) {
        this.attributes = attributes;
        this.type = type;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
