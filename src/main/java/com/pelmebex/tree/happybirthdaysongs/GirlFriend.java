package com.pelmebex.tree.happybirthdaysongs;

/**
 * Song screen for a girlfriend.
 */
public class GirlFriend extends SongActivity {

    public GirlFriend() {
        // The raw song this screen plays, and the file name its copy is stored under.
        super(R.raw.girlfriend, "GirlFriend.mp3");
    }
}
