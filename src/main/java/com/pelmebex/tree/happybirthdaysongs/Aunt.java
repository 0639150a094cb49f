package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for an aunt.
 */
public class Aunt extends SongActivity {

    public Aunt() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.aunt, "Aunt.mp3");
    }
}
