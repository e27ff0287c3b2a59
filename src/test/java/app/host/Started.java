/*
 * Finds the activity the navigator started for a class and builds it. Each poll drains every
 * started intent and keeps the newest one for that class, dropping the rest. Once one is found,
 * the activity is built and set up over it, and the main looper is idled so its start-up work
 * runs.
 */
package app.host;

import android.app.Activity;
import android.content.Intent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A screen's activity as the navigator started it: built over the newest started intent for its class. */
public final class Started {
    private Started() {
    }

    public static <T extends Activity> T activity(Class<T> type) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        SignedInStart.idleUntil(() -> {
            for (Intent next; (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
