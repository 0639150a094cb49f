package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a wife.
 */
public class Wife extends SongActivity {

    public Wife() {
        super(R.raw.wife, "Wife.mp3");
    }
}
