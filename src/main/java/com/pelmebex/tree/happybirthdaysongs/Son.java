package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a son.
 */
public class Son extends SongActivity {

    public Son() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.son, "Son.mp3");
    }
}
