package com.ralrirex.app_advertise.Banners;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.PrefManager_data;
import com.ralrirex.app_advertise.Intertial.constant.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The custom banner: the app maker's own creative, a web page shown in a WebView.
 */
public class BannerAdsClass {

    /**
     * Puts the creative of view_id into the container in place of what it held. Returns false,
     * leaving the container as it was, when the configuration has no creative for that id.
     */
    public boolean showDialog(AppCompatActivity activity, RelativeLayout container, String view_id) {
        // The WebView is built even when the lookup fails, and it is then discarded.
        WebView webview = new WebView(activity);
        if (!load_view(webview, view_id)) {
            return false;
        }
        // The container is cleared only after a creative was found, so a failed lookup keeps its
        // old content.
        container.removeAllViews();
        container.addView(webview);
        return true;
    }

    /**
     * Loads the creative of view_id into webview: the view in the view_detail of the first entry
     * of the stored configuration with that view id. A URL is opened, any other text is shown as
     * HTML. Returns false when no entry has that view id. The stored configuration is read rather
     * than the lists of All_Banner_Data, which each parse replaces.
     */
    public static boolean load_view(WebView webview, String view_id) {
        try {
            // Expects an object whose "priority" array holds objects with "adver_p" arrays of
            // objects with "type_p" arrays. Any missing key or wrong type ends the whole search
            // with false.
            JSONArray priority = new JSONObject(new PrefManager_data(webview.getContext()).getJsonData()).getJSONArray("priority");
            for (int i = 0; i < priority.length(); i++) {
                JSONArray adver_p = priority.getJSONObject(i).getJSONArray("adver_p");
                for (int j = 0; j < adver_p.length(); j++) {
                    JSONArray type_p = adver_p.getJSONObject(j).getJSONArray("type_p");
                    for (int k = 0; k < type_p.length(); k++) {
                        // The first match wins, so later entries with the same view id are never
                        // shown.
                        if (type_p.getJSONObject(k).getString("view_id").equals(view_id)) {
                            String view = type_p.getJSONObject(k).getJSONObject("view_detail").getString("view");
                            // A plain WebViewClient keeps link taps inside this WebView instead of
                            // handing them to a browser.
                            webview.setWebViewClient(new WebViewClient());
                            if (Utils.urlValidator(view)) {
                                webview.loadUrl(view);
                            } else {
                                webview.loadData(view, "text/html", "utf-8");
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // no stored configuration, or an entry without its view_detail
        }
        return false;
    }
}
