// Stand-in for the MoPub SDK class of this name: no network; see README.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Inflates the binder's layout and puts "Ad" in its title, text and call-to-action views. */
public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {

    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
        setPlaceholderText(view, viewBinder.titleId);
        setPlaceholderText(view, viewBinder.textId);
        setPlaceholderText(view, viewBinder.callToActionId);
        return view;
    }

    private static void setPlaceholderText(View root, int id) {
        View view = id == 0 ? null : root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText("Ad");
        }
    }
}
