package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a daddy.
 */
public class Daady extends SongActivity {

    public Daady() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.daady, "Daady.mp3");
    }
}
