package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a boss.
 */
public class Boss extends SongActivity {

    public Boss() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.boss, "Boss.mp3");
    }
}
