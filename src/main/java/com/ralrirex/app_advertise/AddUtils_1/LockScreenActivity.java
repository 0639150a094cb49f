package com.ralrirex.app_advertise.AddUtils_1;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;
import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.ralrirex.app_advertise.R;

/**
 * The lock ad that ActivitySplash opens instead of the start screen: shows full screen the
 * creative of the first enabled entry of All_Banner_Data.lock_add_list, or closes when it has
 * none.
 */
public class LockScreenActivity extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);

        webview = findViewById(R.id.webview);
        for (Exit_ads lock : All_Banner_Data.lock_add_list) {
            // Only the first enabled entry is used, and enabled matches "true" in any case. Later
            // entries are never tried, even when this one's creative is missing.
            if (lock.getEnabled().equalsIgnoreCase("true")) {
                if (!BannerAdsClass.load_view(webview, lock.getView_id())) {
                    finish();
                }
                return;
            }
        }
        // Reached when the list is empty or holds no enabled entry.
        finish();
    }
}
