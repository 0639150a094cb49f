/*
 * Counts app launches in a private "apprater" preferences file and decides when to show a rating
 * dialog. app_launched must run before the rest, because it sets the package name, the preferences
 * and the static editor that rate() and the dialog buttons write through. Each of the dialog's
 * three buttons stores one of the "never", "later" or "rate" flags, and later launches read these
 * flags to decide whether to reopen the dialog. goes() raises an in-memory counter that stops some
 * of those reopenings, and dismiss() closes the dialog last shown.
 */
package com.ralrirex.app_advertise.RateLib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrirex.app_advertise.R;

public class AppRater {
    private static String APP_PNAME;
    private static Dialog dialog;
    /**
     * Held only in memory, so it starts again at 0 each time the process starts.
     */
    private static int remindCount = 0;
    /**
     * Raised only by goes(). While it is 0, the "later" and "never" branches reopen the dialog on
     * every launch.
     */
    private static int goesCount = 0;
    public static SharedPreferences.Editor editor;
    private static SharedPreferences prefs;


    public static void app_launched(Context mContext, Drawable appIcon, String appName) {
        APP_PNAME = mContext.getPackageName();

        // The editor is kept static so that rate() and the dialog buttons can write to the same
        // file later.
        prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        editor = prefs.edit();


        // The stored launch count grows by one per call. It equals 5 on exactly one launch, so the
        // first dialog appears on the fifth launch only.
        Long count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", count);


        Long counter = prefs.getLong("lau_later", 0) + 1;
        editor.putLong("lau_later", counter);

        editor.commit();

        // The first-launch time is recorded only while the stored value is 0. It is written after
        // the first commit, so the commit at the end is what saves it.
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);

        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        if (count == 5) {
            showRateDialog(mContext, editor, appIcon, appName);
        }

        // Trace with goesCount at 1: remindCount goes 4 to 5 and the dialog shows; on the next
        // launch it goes 6, wraps to 0 and nothing shows. With goesCount at 0, the else branch
        // resets the count and shows the dialog at once.
        if (prefs.getBoolean("later", false) == true) {
            remindCount = (remindCount + 1);

            if (remindCount > 5) {
                remindCount = 0;
            }

            if (remindCount == 5) {
                // The static dialog field is about to be replaced, so the previous dialog is
                // closed first to avoid leaving one open with no reference to it.
                dismiss();

                showRateDialog(mContext, editor, appIcon, appName);
            } else {
                if (goesCount < 1) {
                    remindCount = 0;
                    dismiss();

                    showRateDialog(mContext, editor, appIcon, appName);
                }
            }

        }

        // The "never" flag reopens the dialog on each launch while goes() has not been called.
        if (goesCount < 1) {
            if (prefs.getBoolean("never", false) == true) {
                dismiss();
                showRateDialog(mContext, editor, appIcon, appName);
            }

        }

        // Saves the first-launch time written after the earlier commit.
        editor.commit();
    }

    public static void goes() {
        goesCount = (goesCount + 1);
    }

    private static void showRateDialog(final Context mContext,
                                       final SharedPreferences.Editor editor, Drawable appIcon, String appName) {

        // Replaces the static reference. Because the dialog is not cancelable, back presses and
        // outside taps do not close it; only the three buttons do.
        dialog = new Dialog(mContext);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.mydialog);


        ((TextView) dialog.findViewById(R.id.dialog_rating_title)).setText("Rate " + appName);
        ((ImageView) dialog.findViewById(R.id.dialog_rating_icon))
                .setImageDrawable(appIcon);


        final Button never = dialog
                .findViewById(R.id.dialog_never);


        final Button later = dialog
                .findViewById(R.id.dialog_Remind_later);

        final Button rate = dialog
                .findViewById(R.id.dialog_submit);
        never.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sets "never" and clears the other two flags, so the next app_launched takes the
                // never branch.
                if (editor != null) {
                    editor.putBoolean("never", true);
                    editor.putBoolean("later", false);
                    editor.putBoolean("rate", false);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });

        later.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sets "later" and clears the others, so later launches go through the remindCount
                // branch.
                editor.putBoolean("never", false);
                editor.putBoolean("later", true);
                editor.putBoolean("rate", false);

                editor.commit();

                dialog.dismiss();

            }
        });

        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // rate() opens the store and records the "rate" flag before the dialog closes.
                rate(mContext);
                dialog.dismiss();
            }
        });

        (dialog.getWindow()).setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.rounded_rectangle));

        dialog.show();
    }

    public static void rate(final Context mContext) {

        // Tries the market scheme first. If no activity handles it, the catch opens the web store
        // page instead. NO_HISTORY keeps the store out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in its own task.
        Uri uri = Uri.parse("market://details?id=" + APP_PNAME);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            mContext.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PNAME)));
        }

        // Setting "rate" and clearing "later" and "never" means neither reopen branch fires on
        // later launches.
        if (editor != null) {
            editor.putBoolean("rate", true);
            editor.putBoolean("never", false);
            editor.putBoolean("later", false);

            editor.commit();
        }
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    public static void dismiss() {

        if (dialog != null)
            dialog.dismiss();
    }

}
