package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a best friend.
 */
public class BestFriend extends SongActivity {

    public BestFriend() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.bestfriend, "BestFriend.mp3");
    }
}
