package com.pelmebex.tree.happybirthdaysongs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): runs ActivitySplash as a phone would, with the stand-in ad
 * configuration served on loopback, and prints each screen that opened, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Phone.setUp();
        Phone.serve(Phone.config());
        // The server is stopped even if follow throws, so a failure cannot leave the loopback
        // server running.
        try {
            Phone.follow(ActivitySplash.class);
        } finally {
            Phone.stopServer();
        }
        // Reached only after a run without exception.
        for (String name : Phone.names()) {
            System.out.println("screen: " + name);
        }
    }
}
