package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a friend.
 */
public class Friend extends SongActivity {

    public Friend() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.friend, "Friend.mp3");
    }
}
