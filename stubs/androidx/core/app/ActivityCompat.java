// Stand-in for the AndroidX Core class of this name: hands on to the platform call; see README.
package androidx.core.app;

import android.app.Activity;

import androidx.core.content.ContextCompat;

public class ActivityCompat extends ContextCompat {

    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23; AndroidX also serves older ones.
        activity.requestPermissions(permissions, requestCode);
    }
}
