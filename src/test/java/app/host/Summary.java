package app.host;

import android.content.Intent;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The trip's summary activities as the navigator started them (the trip payment and the trip
 * complete screens both show there): the one started for a screen whose view presenter is of the
 * given type, built over its intent. The other started intents are kept for the next call.
 */
public final class Summary {
    private static final List<Intent> started = new ArrayList<>();
    /** The application the kept intents were started in (a test's own). */
    private static Object owner;

    private Summary() {
    }

    /** The summaries that open() built, in the order they were started. */
    private static final List<PassengerTripTotalActivity> built = new ArrayList<>();

    /**
     * The trip's summaries open now that host a screen whose view presenter is of the given type:
     * each one started is built as the device would build it (one whose screen is gone closes);
     * the other activities started are dropped.
     */
    public static List<PassengerTripTotalActivity> open(Class<?> view) {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        if (owner != application) {
            started.clear();
            built.clear();
            owner = application;
        }
        for (Intent next; (next = Shadows.shadowOf(application).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(PassengerTripTotalActivity.class.getName())) {
                built.add(Robolectric.buildActivity(PassengerTripTotalActivity.class, next).setup().get());
            }
        }
        ShadowLooper.idleMainLooper();
        List<PassengerTripTotalActivity> open = new ArrayList<>();
        for (PassengerTripTotalActivity activity : built) {
            if (!activity.isFinishing() && view.isInstance(activity.presenter)) {
                open.add(activity);
            }
        }
        return open;
    }

    public static PassengerTripTotalActivity of(Class<?> view) throws InterruptedException {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        if (owner != application) {
            started.clear();
            owner = application;
        }
        Intent[] found = new Intent[1];
        SignedInStart.idleUntil(() -> {
            for (Intent next; (next = Shadows.shadowOf(application).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            for (Intent intent : started) {
                if (intent.getComponent().getClassName().equals(PassengerTripTotalActivity.class.getName())
                        && view.isInstance(application.navigator.controller(intent.getIntExtra("controller_id", 0)))) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        started.remove(found[0]);
        PassengerTripTotalActivity activity = Robolectric.buildActivity(PassengerTripTotalActivity.class, found[0]).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
