package com.ralrirex.app_advertise.Banners;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.adver_p;
import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.type_p;
import com.ralrirex.app_advertise.Intertial.constant.Utils;

import java.util.Arrays;
import java.util.List;

/**
 * The custom banner: the app maker's own creative, a web page shown in a WebView.
 */
public class BannerAdsClass {

    /**
     * Puts the creative of view_id into the container in place of what it held. Returns false,
     * leaving the container as it was, when the configuration has no creative for that id.
     */
    public boolean showDialog(AppCompatActivity activity, RelativeLayout container, String view_id) {
        WebView webview = new WebView(activity);
        if (!load_view(webview, view_id)) {
            return false;
        }
        container.removeAllViews();
        container.addView(webview);
        return true;
    }

    /**
     * Loads the creative of view_id, the view_detail of the first parsed entry with that view id,
     * into webview: a URL is opened, any other text is shown as HTML. Returns false when no entry
     * has that view id.
     */
    public static boolean load_view(WebView webview, String view_id) {
        List<List<adver_p>> lists = Arrays.asList(All_Banner_Data.list_intertial_ads, All_Banner_Data.list_Banner_ads,
                All_Banner_Data.list_native_ads, All_Banner_Data.list_native_banner_ads,
                All_Banner_Data.list_medium_rectangle_ads, All_Banner_Data.list_reward_video_ads);
        for (List<adver_p> list : lists) {
            for (adver_p group : list) {
                for (type_p entry : group.getType_pList()) {
                    if (entry.getView_id().equals(view_id)) {
                        String view = entry.getView_detail().getView();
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
        return false;
    }
}
