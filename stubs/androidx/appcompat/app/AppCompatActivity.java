// Stand-in for androidx.appcompat (an AAR only, off Maven's class path): one class over Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * An empty Activity subclass here, whereas AndroidX's AppCompatActivity builds on
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
