package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for the second plain birthday song.
 */
public class Simple1 extends SongActivity {

    public Simple1() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.simple1, "Simple1.mp3");
    }
}
