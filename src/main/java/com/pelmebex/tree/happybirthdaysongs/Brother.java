package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a brother.
 */
public class Brother extends SongActivity {

    public Brother() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.brother, "Brother.mp3");
    }
}
