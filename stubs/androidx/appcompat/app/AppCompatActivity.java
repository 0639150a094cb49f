// Stand-in for the AndroidX AppCompat class of this name: a plain Activity; see README.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX, this is not a FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
