package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a father.
 */
public class Father extends SongActivity {

    public Father() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.father, "Father.mp3");
    }
}
