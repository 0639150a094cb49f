package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for the plain birthday song.
 */
public class Simple extends SongActivity {

    public Simple() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.simple, "Simple.mp3");
    }
}
