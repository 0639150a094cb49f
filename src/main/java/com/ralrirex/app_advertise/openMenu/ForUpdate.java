/*
 * An activity that prompts for an update when the "version_code" extra is lower than the version
 * stored in AppPrefs. Update opens the Play Store page, and each skip raises UpdateCounter in
 * AppPrefs. The skip label shows the count, and from two skips on the skip control is hidden and
 * an extra text is shown instead. Skip then starts the activity class passed in the "nextactivity"
 * extra and finishes this one.
 */
package com.ralrirex.app_advertise.openMenu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.R;

public class ForUpdate extends AppCompatActivity {

    private Button dialog_update;
    private TextView dialog_skip;
    private AppPrefs prefs;

    int versioncode;

    String application_id;

    private TextView txt_dialogtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myupdatedialog);


        // Falls back to 1 when the extra is absent.
        versioncode=getIntent().getIntExtra("version_code",1);
        application_id=getIntent().getStringExtra("application_id");

        dialog_update =  findViewById(R.id.dialog_update);
        dialog_skip =  findViewById(R.id.dialog_skip);
        txt_dialogtext =  findViewById(R.id.txt_dialogtext);

       appForceUpdateCall(this,versioncode,application_id);

    }

    public  void appForceUpdateCall(final AppCompatActivity activity,int ver_code,final String appId) {
        prefs=new AppPrefs(activity);

        // Example: ver_code 3 with stored "5" sets up the prompt. With the default stored "1", the
        // branch is skipped and the buttons get no listeners.
        if(ver_code < Integer.parseInt(new AppPrefs(activity).getVersionCode())) {
            prefs=new AppPrefs(activity);
            // With no skips yet the label shows a fixed 2; otherwise it shows the current count,
            // e.g. "(1 …)".
            if(prefs.getUpdateCounter() == 0) {
                dialog_skip.setText(activity.getResources().getText(R.string.skip_update) + "\t(2\t"+activity.getResources().getText(R.string.skip_update_time)+")");
            } else {
                dialog_skip.setText(activity.getResources().getText(R.string.skip_update) + "\t("+prefs.getUpdateCounter()+"\t"+activity.getResources().getText(R.string.skip_update_time)+")");
            }

            // Once two skips are recorded, skip is hidden, which leaves update as the only button.
            if(prefs.getUpdateCounter() >= 2) {
                dialog_skip.setVisibility(View.GONE);
                txt_dialogtext.setVisibility(View.VISIBLE);

            }

            dialog_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the store page without changing the counter or finishing, so returning
                    // from the store shows this screen again.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId));
                    activity.startActivity(intent);
                    
                }
            });

            dialog_skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The counter is raised before navigating. The launching intent must carry a
                    // Class under "nextactivity".
                    prefs.setUpdateCounter(prefs.getUpdateCounter() + 1);

                    Class<?> cls =(Class<?>) activity.getIntent().getExtras().getSerializable("nextactivity");
                    Intent intent = new Intent(activity, cls);
                    activity.startActivity(intent);
                    // Finishing removes the prompt from the back stack.
                    activity.finish();
                }
            });
        }
    }

    /**
     * Closes the screen without touching the skip counter.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
