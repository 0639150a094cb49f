package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a teacher.
 */
public class Techer extends SongActivity {

    public Techer() {
        super(R.raw.techer, "Techer.mp3");
    }
}
