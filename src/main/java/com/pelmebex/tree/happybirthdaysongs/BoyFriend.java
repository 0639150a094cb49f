package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a boyfriend.
 */
public class BoyFriend extends SongActivity {

    public BoyFriend() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.boyfriend, "BoyFriend.mp3");
    }
}
