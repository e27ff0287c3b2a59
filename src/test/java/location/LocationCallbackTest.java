package location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.Location2;
import io.reactivex.rxjava3.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class LocationCallbackTest {
    private final LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.LOCATION_SERVICE);

    @Test
    public void aFixGoesToTheLocationStream() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(11.56);
        fix.setLongitude(104.92);
        fix.setTime(1_000L);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationPresenter presenter = new LocationPresenter(manager, LocationManager.GPS_PROVIDER);
        TestObserver<Location2> fixes = presenter.locations.test();

        presenter.restartUpdates();

        fixes.assertValueCount(1);
        Location2 got = fixes.values().get(0);
        assertEquals(11.56, got.latitude, 1e-9);
        assertEquals(104.92, got.longitude, 1e-9);
        assertEquals(0, presenter.retries);
    }

    @Test
    public void failuresAreRetriedFiveTimesThenGiveUp() {
        // No location service on the device: every request fails.
        LocationPresenter presenter = new LocationPresenter(null, LocationManager.GPS_PROVIDER);
        TestObserver<Location2> fixes = presenter.locations.test();

        presenter.restartUpdates();

        // The first failure and five retries: the sixth failure is reported, not retried.
        assertEquals(6, presenter.retries);
        assertTrue(fixes.values().isEmpty());
    }
}
