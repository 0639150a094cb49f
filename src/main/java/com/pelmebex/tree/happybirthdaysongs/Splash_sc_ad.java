/*
 * Shows a full-screen, portrait-locked screen with a native ad and a banner ad, and moves on to
 * StartActivity when the skip button or back is pressed. With a connection, callHome hands
 * navigation to Intertial_44.AdShowQue; offline, it starts StartActivity directly and finishes.
 * callHome also sets the static advertise_constants.is_activity_changed flag, which onResume
 * checks so this screen closes once it comes back to the foreground.
 */
package com.pelmebex.tree.happybirthdaysongs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.Banner_11;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;
import com.ralrirex.app_advertise.AddUtils_1.Native_11;
import com.ralrirex.app_advertise.AddUtils_1.advertise_constants;

public class Splash_sc_ad extends AppCompatActivity {
    Button btn_skip;
    ConnectionDetector cd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order has
        // to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_sc_ad);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        cd = new ConnectionDetector(this);
        btn_skip = findViewById(R.id.btn_skip);
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callHome();
            }
        });

        /*Ads*/
        RelativeLayout rl_ad = findViewById(R.id.rl_ad);
        ImageView img_banner = findViewById(R.id.img_banner);
        // The static counter is shared app-wide and bumped before the call, so the first native ad
        // here gets the value 1 when it started at 0.
        All_Banner_Data.ads_count_native = All_Banner_Data.ads_count_native + 1;
        new Native_11(0, this,
                img_banner, rl_ad, All_Banner_Data.ads_count_native, true);

        RelativeLayout rl_b_ad = findViewById(R.id.rl_b_ad);
        All_Banner_Data.ads_count_BANNER = All_Banner_Data.ads_count_BANNER + 1;
        new Banner_11(0, Splash_sc_ad.this, rl_b_ad, All_Banner_Data.ads_count_BANNER);
        /*Ads*/
    }


    public void callHome() {
        // The interstitial counter goes up even when offline, though only the online branch uses
        // it.
        All_Banner_Data.ads_count_Inter = All_Banner_Data.ads_count_Inter + 1;
        if (cd.isConnectingToInternet()) {
            Intertial_44.AdShowQue(0, Splash_sc_ad.this, Splash_sc_ad.this,
                    StartActivity.class, "Fail", All_Banner_Data.ads_count_Inter);
        } else {
            Intent intent = new Intent(Splash_sc_ad.this, StartActivity.class);
            // The check skips startActivity when no activity resolves, but finish still runs
            // either way.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
            finish();
        }
        // Set in both branches, so a later onResume always finishes this screen and clears the
        // flag.
        advertise_constants.is_activity_changed = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (advertise_constants.is_activity_changed) {
            finish();
            advertise_constants.is_activity_changed = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then callHome still navigates onward.
        super.onBackPressed();
        callHome();
    }
}
