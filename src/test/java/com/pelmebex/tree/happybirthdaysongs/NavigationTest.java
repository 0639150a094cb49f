/*
 * Checks that StartActivity's button opens MainActivity, and that each of MainActivity's 23 song
 * buttons opens its own screen, both with the network off and online with every interstitial
 * network off. The offline cases also track how ads_count_Inter moves with each click.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ralrirex.app_advertise.AddUtils_1.All_Banner_Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** MainActivity's buttons TextView01 to TextView23, in order, and the screens they open. */
    static final Class<?>[] SONGS = {Simple.class, Simple1.class, Kids.class, BestFriend.class, Friend.class,
            GirlFriend.class, BoyFriend.class, Sister.class, Brother.class, Father.class, Daady.class, Mother.class,
            Husband.class, Wife.class, Grandma.class, Grandpa.class, Son.class, Doter.class, Boss.class,
            Coworker.class, Techer.class, Uncle.class, Aunt.class};

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
    }

    @Test
    public void startActivityOpensMainActivity() throws Exception {
        Phone.offline();
        Activity start = Phone.follow(StartActivity.class);
        start.findViewById(R.id.btn_start).performClick();
        Phone.settle();
        assertEquals(Arrays.asList("StartActivity", "MainActivity"), Phone.names());
        // With the network off, one click leaves ads_count_Inter at 0.
        assertEquals(0, All_Banner_Data.ads_count_Inter);
    }

    @Test
    public void eachButtonOpensItsSongOffline() throws Exception {
        Phone.offline();
        Activity main = Phone.follow(MainActivity.class);
        // Phone.open builds each started song screen directly. The counter reads 0 after the first
        // click and one more after each later click.
        for (int i = 0; i < SONGS.length; i++) {
            main.findViewById(buttonId(main, i)).performClick();
            Activity song = Phone.open(shadowOf(Phone.app()).getNextStartedActivity());
            assertEquals(SONGS[i], song.getClass());
            assertEquals(i, All_Banner_Data.ads_count_Inter);
        }
    }

    @Test
    public void eachButtonOpensItsSongThroughTheQueueOnline() throws Exception {
        // With every interstitial flag "false", each click starts its song screen at once and in
        // order. Idling afterwards starts nothing else.
        Phone.stored(Phone.config("Inter").toString());
        Activity main = Phone.follow(MainActivity.class);
        for (int i = 0; i < SONGS.length; i++) {
            main.findViewById(buttonId(main, i)).performClick();
            assertEquals(SONGS[i].getName(), shadowOf(Phone.app()).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(Phone.app()).getNextStartedActivity());
    }

    /**
     * Finds the button by its resource name. %02d pads the number, so i 0 gives "TextView01" and i
     * 22 gives "TextView23".
     */
    static int buttonId(Activity main, int i) {
        return main.getResources().getIdentifier(String.format("TextView%02d", i + 1), "id", main.getPackageName());
    }
}
