package app.context;

import android.app.Activity;

import androidx.lifecycle.j_2;
import androidx.lifecycle.k_2;

/**
 * An activity of the app that owns a lifecycle registry (a LifecycleOwner): observers such as the
 * bottom bar manager register in it to hear when the activity goes away; the captcha screen runs
 * its reCAPTCHA client from it.
 */
public class AppContext extends Activity implements j_2 {
    public final k_2 lifecycleRegistry = new k_2();

    @Override
    public k_2 H4() {
        return lifecycleRegistry;
    }
}
