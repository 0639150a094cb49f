// Stand-in for the AndroidX Core class of this name: hands on to the platform call; see README.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Needs API 23, unlike AndroidX.
        return context.checkSelfPermission(permission);
    }
}
