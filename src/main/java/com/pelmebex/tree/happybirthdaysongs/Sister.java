package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a sister.
 */
public class Sister extends SongActivity {

    public Sister() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.sister, "Sister.mp3");
    }
}
