/*
 * Runs the same version check as ForUpdate but shows the prompt as a non-cancelable dialog over
 * the calling activity, kept in static fields. Update resets the skip counter to 0 and opens the
 * store through the market scheme, while skip raises the counter and dismisses. From two skips on
 * the skip button is hidden, so update is the only button that still works.
 */
package com.ralrirex.app_advertise.openMenu;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.R;

public class ForUpdate_bk {


    /**
     * Static; each prompt replaces the previous reference.
     */
    private static Dialog updatedialog;
    private static AppPrefs prefs;

    public static void appForceUpdateCall(final AppCompatActivity activity,int ver_code,final String appId) {
        prefs=new AppPrefs(activity);

        // The prompt appears only when ver_code is below the stored version, e.g. 3 against "5".
        if(ver_code < Integer.parseInt(new AppPrefs(activity).getVersionCode())) {
            prefs=new AppPrefs(activity);
            updatedialog = new Dialog(activity);
            // Back presses cannot close it, so one of the buttons must be used.
            updatedialog.setCancelable(false);
            updatedialog.setContentView(R.layout.myupdatedialog);
            (updatedialog.getWindow()).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rounded_rectangle));

            Button updateButton = updatedialog.findViewById(R.id.dialog_update);
            Button skipButton = updatedialog.findViewById(R.id.dialog_skip);

            if(prefs.getUpdateCounter() >= 2) {
                skipButton.setVisibility(View.GONE);
            }

            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter goes back to 0 before the store opens, and the dialog stays up.
                    prefs.setUpdateCounter(0);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
                    activity.startActivity(intent);
                }
            });

            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Raises the stored skip count; at 2, the next prompt hides this button.
                    prefs.setUpdateCounter(prefs.getUpdateCounter()+1);
                    updatedialog.dismiss();
                }
            });

            updatedialog.show();
        }
    }
}
