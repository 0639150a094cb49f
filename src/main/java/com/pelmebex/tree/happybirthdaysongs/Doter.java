package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a daughter.
 */
public class Doter extends SongActivity {

    public Doter() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.doter, "Doter.mp3");
    }
}
