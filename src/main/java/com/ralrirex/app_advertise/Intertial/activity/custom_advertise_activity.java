package com.ralrirex.app_advertise.Intertial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.Banners.BannerAdsClass;
import com.ralrirex.app_advertise.R;

/**
 * The custom interstitial: shows full screen the creative whose view id ends the "appId,viewId"
 * text that Intertial_44 sends. Back closes it; with no creative for the id it closes at once.
 */
public class custom_advertise_activity extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_privacy_policy);

        webview = findViewById(R.id.webview);
        // The intent must carry EXTRA_TEXT. The last comma-separated part is the view id, so
        // "1,11" gives "11". A text with no comma is used whole.
        String[] ids = getIntent().getStringExtra(Intent.EXTRA_TEXT).split(",");
        // With no creative for the id, the screen finishes in onCreate rather than showing an
        // empty page.
        if (!BannerAdsClass.load_view(webview, ids[ids.length - 1])) {
            finish();
        }
    }
}
