/*
 * Shows the disclaimer page from Utils.disclaimer in a WebView, reusing the privacy-policy layout,
 * and stores itself in Intertial_44.newContext.
 */
package com.ralrirex.app_advertise.openMenu;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.ralrirex.app_advertise.R;

public class DisclaimerActivity extends AppCompatActivity {

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        Intertial_44.newContext =this;
        webview=findViewById(R.id.webview);
        webview.loadUrl(Utils.disclaimer);
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links stay inside this WebView instead of opening a browser.
        webview.setWebViewClient(new WebViewClient());

    }

    /**
     * Finishes at once rather than going back through the WebView's history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
