/*
 * Exercises the song screens under Robolectric: tests build the activity classes in KINDS, click
 * their start, back, download and share views, and check the MediaPlayer, the start icon, the
 * written file, the toast or the started intent. Before each test, setUp calls Phone.setUp and
 * Phone.offline and writes -1 into the static click field of SongActivity and five screen classes,
 * since static fields can keep their values from one test to the next. The helpers player and icon
 * reach state the screens keep private or show only through views.
 */
package com.pelmebex.tree.happybirthdaysongs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SongScreenTest {

    @Before
    public void setUp() throws Exception {
        Phone.setUp();
        Phone.offline();
        // getDeclaredField finds only a field declared in that class itself, so each class here
        // must declare its own click; a missing one throws NoSuchFieldException, and a null target
        // is allowed only for a static field.
        for (Class<?> screen : new Class<?>[]{SongActivity.class, Kids.class, Mother.class, Husband.class, Grandma.class, Grandpa.class}) {
            Field click = screen.getDeclaredField("click");
            click.setAccessible(true);
            click.setInt(null, -1);
        }
    }

    @SuppressWarnings("unchecked")
    static final Class<? extends Activity>[] KINDS = new Class[]{Sister.class, Kids.class, Mother.class, Husband.class, Grandma.class, Grandpa.class};

    static MediaPlayer player(Activity screen) throws Exception {
        // Screens that extend SongActivity keep mediaPlayer in that superclass, where
        // getDeclaredField on their own class would not look, so the lookup goes to SongActivity;
        // other screens declare the field themselves.
        Field field = (screen instanceof SongActivity ? SongActivity.class : screen.getClass()).getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    static int icon(Activity screen) {
        // Robolectric's drawable shadow gives the resource id the image was made from, which tells
        // R.drawable.play from R.drawable.pause.
        return shadowOf(((ImageView) screen.findViewById(R.id.start)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playThenPauseOnEveryKindOfSongScreen() throws Exception {
        for (Class<? extends Activity> kind : KINDS) {
            Activity screen = Robolectric.buildActivity(kind).setup().get();
            MediaPlayer player = player(screen);
            assertTrue(player.isLooping());
            screen.findViewById(R.id.start).performClick();
            assertTrue(kind.getSimpleName(), player.isPlaying());
            assertEquals(R.drawable.pause, icon(screen));
            screen.findViewById(R.id.start).performClick();
            assertFalse(kind.getSimpleName(), player.isPlaying());
            assertEquals(R.drawable.play, icon(screen));
        }
    }

    @Test
    public void playingSongResumesAfterLeavingAndPausedOneDoesNot() throws Exception {
        ActivityController<Sister> controller = Robolectric.buildActivity(Sister.class).setup();
        MediaPlayer player = player(controller.get());
        controller.get().findViewById(R.id.start).performClick();
        // Leaving the screen while playing must stop the sound, and coming back must start it
        // again.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());

        // This second click pauses by hand, and the later resume must not override that choice.
        controller.get().findViewById(R.id.start).performClick();
        controller.pause().resume();
        assertFalse(player.isPlaying());
    }

    @Test
    public void leavingEveryKindOfSongScreenReleasesItsPlayer() throws Exception {
        for (Class<? extends Activity> kind : KINDS) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(kind).setup();
            MediaPlayer player = player(controller.get());
            controller.pause().stop().destroy();
            // ShadowMediaPlayer reaches END after release, so each screen must have released its
            // player by the time it is destroyed.
            assertEquals(kind.getSimpleName(), ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void backStopsTheSong() throws Exception {
        Sister screen = Robolectric.buildActivity(Sister.class).setup().get();
        screen.findViewById(R.id.start).performClick();
        screen.findViewById(R.id.ic_back).performClick();
        assertTrue(screen.isFinishing());
        assertFalse(player(screen).isPlaying());
        // click is static; setUp wrote -1, and going back must leave it at -1 even after the start
        // click.
        assertEquals(-1, SongActivity.click);
    }

    @Test
    public void downloadWritesTheSongToItsPath() throws Exception {
        Activity screen = Robolectric.buildActivity(Sister.class).setup().get();
        screen.findViewById(R.id.download).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "Android/data/Sister.mp3");
        try (InputStream song = screen.getResources().openRawResource(R.raw.sister)) {
            // Byte-for-byte equal to the raw resource, so the copy is neither cut short nor
            // altered.
            assertArrayEquals(song.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        // The toast text must match exactly, double space and trailing space included.
        assertEquals("THIS SONG  STORED IN " + file.getPath() + " ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserWithTheSongsFile() throws Exception {
        String[] files = {"Sister.mp3", "Kids.mp3", "Mother.mp3", "Husband.mp3", "GrandMother.mp3", "Kids.mp3"};
        for (int i = 0; i < KINDS.length; i++) {
            Activity screen = Robolectric.buildActivity(KINDS[i]).setup().get();
            screen.findViewById(R.id.share).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            File file = new File(Environment.getExternalStorageDirectory(), "Android/data/" + files[i]);
            assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
            // A non-empty file shows that sharing also writes the song out, not only points at its
            // path.
            assertTrue(file.length() > 0);
        }
    }
}
