/*
 * Opens MainActivity when the start button is tapped, choosing between the ad queue and a direct
 * start by checking the network at tap time.
 */
package com.pelmebex.tree.happybirthdaysongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;
import com.ralrirex.app_advertise.AddUtils_1.ConnectionDetector;
import com.ralrirex.app_advertise.AddUtils_1.Intertial_44;

/**
 * First screen after the splash. Its one button opens MainActivity the way MainActivity's buttons
 * open a song: through the ad queue when online, directly when offline.
 */
public class StartActivity extends AppCompatActivity {

    Button btn_start;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the listener, so that each tap checks the connection at the moment it
        // happens.
        cd = new ConnectionDetector(StartActivity.this);
        setContentView(R.layout.activity_start);
        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Raised on every tap, online or offline, so the count handed to AdShowQue counts
                // all taps.
                All_Banner_Data.ads_count_Inter++;
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                if (cd.isConnectingToInternet()) {
                    // The intent is handed to the ad code, which is left to start MainActivity;
                    // this listener does not start it in this branch.
                    Intertial_44.AdShowQue(0, StartActivity.this, intent, "", All_Banner_Data.ads_count_Inter);
                } else {
                    startActivity(intent);
                }
            }
        });
    }
}
