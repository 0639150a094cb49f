/*
 * Starts the library's own pages and dialogs as a caller would, on a phone with the network off
 * and a StartActivity as caller. It covers the about and disclaimer pages, the update screen and
 * update dialog with their skip counts, the rating dialog, and the URL check. The update cases
 * share their skip count through AppPrefs, and the rating case keeps its answers in the "apprater"
 * preferences.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app_advertise.Intertial.constant.Utils;
import com.ralrirex.app_advertise.R;
import com.ralrirex.app_advertise.RateLib.AppRater;
import com.ralrirex.app_advertise.openMenu.AboutActivity;
import com.ralrirex.app_advertise.openMenu.AppPrefs;
import com.ralrirex.app_advertise.openMenu.DisclaimerActivity;
import com.ralrirex.app_advertise.openMenu.ForUpdate;
import com.ralrirex.app_advertise.openMenu.ForUpdate_bk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The library's pages and dialogs, started the way a caller starts them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    AppCompatActivity caller;

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        Phone.offline();
        caller = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /**
     * Takes one started intent off Robolectric's record, so successive calls see different
     * intents.
     */
    static Intent started() {
        return shadowOf(Phone.app()).getNextStartedActivity();
    }

    @Test
    public void aboutAndDisclaimerLoadTheirPages() {
        // Each page loads its address from Utils into its webview, and back finishes the page.
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(Utils.about_us, shadowOf((WebView) about.findViewById(R.id.webview)).getLastLoadedUrl());
        about.onBackPressed();
        assertTrue(about.isFinishing());
        Activity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        assertEquals(Utils.disclaimer, shadowOf((WebView) disclaimer.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Opens ForUpdate for installed version 1 of com.example.app, with StartActivity as the screen
     * that skip moves on to.
     */
    ForUpdate forUpdate() {
        Intent intent = new Intent(Phone.app(), ForUpdate.class).putExtra("version_code", 1)
                .putExtra("application_id", "com.example.app").putExtra("nextactivity", StartActivity.class);
        return Robolectric.buildActivity(ForUpdate.class, intent).setup().get();
    }

    @Test
    public void updateScreenCountsSkipsAndHidesSkipAfterTwo() {
        // The stored version "2" is newer than the version_code 1 passed in, so the screen offers
        // an update. The skip label, which uses tab characters, counts down from 2 left to 1 left.
        // After two skips the counter is 2, skip is gone, and txt_dialogtext shows instead. Update
        // opens the https store page.
        new AppPrefs(Phone.app()).setVersionCode("2");
        ForUpdate update = forUpdate();
        TextView skip = update.findViewById(R.id.dialog_skip);
        assertEquals("Skip\t(2\tleft)", skip.getText().toString());
        update.findViewById(R.id.dialog_update).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", started().getDataString());
        skip.performClick();
        assertEquals(StartActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(update.isFinishing());

        update = forUpdate();
        assertEquals("Skip\t(1\tleft)", ((TextView) update.findViewById(R.id.dialog_skip)).getText().toString());
        update.findViewById(R.id.dialog_skip).performClick();
        assertEquals(2, new AppPrefs(Phone.app()).getUpdateCounter());

        update = forUpdate();
        assertEquals(View.GONE, update.findViewById(R.id.dialog_skip).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.txt_dialogtext).getVisibility());
    }

    @Test
    public void updateDialogCountsSkipsAndUpdateResetsThem() {
        // With no newer version stored, the dialog never appears.
        ForUpdate_bk.appForceUpdateCall(caller, 1, "com.example.app");
        assertNull(ShadowDialog.getLatestDialog());

        new AppPrefs(Phone.app()).setVersionCode("2");
        // Each pass opens the dialog, skips it, and checks that it closed and that the counter
        // rose by one, to 1 and then 2.
        for (int skips = 1; skips <= 2; skips++) {
            ForUpdate_bk.appForceUpdateCall(caller, 1, "com.example.app");
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.dialog_skip).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(skips, new AppPrefs(Phone.app()).getUpdateCounter());
        }
        ForUpdate_bk.appForceUpdateCall(caller, 1, "com.example.app");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_skip).getVisibility());
        dialog.findViewById(R.id.dialog_update).performClick();
        assertEquals("market://details?id=com.example.app", started().getDataString());
        assertEquals(0, new AppPrefs(Phone.app()).getUpdateCounter());
    }

    @Test
    public void raterAsksOnTheFifthLaunchAndStoresEachAnswer() {
        // Four launches show nothing. The fifth shows the dialog, titled "Rate " plus the app name
        // passed in.
        SharedPreferences stored = Phone.app().getSharedPreferences("apprater", 0);
        for (int launch = 1; launch <= 4; launch++) {
            AppRater.app_launched(caller, null, "Happy Birthday Songs");
        }
        assertNull(ShadowDialog.getLatestDialog());
        AppRater.app_launched(caller, null, "Happy Birthday Songs");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Happy Birthday Songs", ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());

        // Each answer stores its own flag and clears the one set before it: never is set here,
        // later clears never, and submit clears later.
        dialog.findViewById(R.id.dialog_never).performClick();
        assertTrue(stored.getBoolean("never", false));
        assertFalse(dialog.isShowing());

        AppRater.app_launched(caller, null, "Happy Birthday Songs");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_Remind_later).performClick();
        assertTrue(stored.getBoolean("later", false));
        assertFalse(stored.getBoolean("never", true));

        AppRater.app_launched(caller, null, "Happy Birthday Songs");
        // Submit opens the store page of this app's own package, not of a name passed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_submit).performClick();
        assertEquals("market://details?id=com.pelmebex.tree.happybirthdaysongs", started().getDataString());
        assertTrue(stored.getBoolean("rate", false));
        assertFalse(stored.getBoolean("later", true));
    }

    @Test
    public void urlValidatorAcceptsUrlsOnly() {
        // Only strings with a scheme pass, https and ftp here. HTML, a bare host and null are
        // rejected.
        assertTrue(Utils.urlValidator("https://example.com/ads/inter.html"));
        assertTrue(Utils.urlValidator("ftp://example.com/file"));
        assertFalse(Utils.urlValidator("<html><body>Birthday cards</body></html>"));
        assertFalse(Utils.urlValidator("example.com"));
        assertFalse(Utils.urlValidator(null));
    }
}
