package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a coworker.
 */
public class Coworker extends SongActivity {

    public Coworker() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.coworker, "Coworker.mp3");
    }
}
