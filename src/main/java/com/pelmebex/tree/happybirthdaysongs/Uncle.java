package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for an uncle.
 */
public class Uncle extends SongActivity {

    public Uncle() {
        super(R.raw.uncle, "Uncle.mp3");
    }
}
