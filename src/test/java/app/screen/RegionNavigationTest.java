package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.host.HostActivity;
import app.order.OrderState;
import app.payment.TripsPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import viewevents.TripsEvent;

/** Issue 3: a screen opened through the session's region presenter reaches its activity with its view. */
@RunWith(RobolectricTestRunner.class)
public class RegionNavigationTest {
    @Test
    public void theTripsScreenOpenedFromTheSideMenuIsHostedByTheTripsActivity() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        OrderState session = (OrderState) app.getChildComponent().processor.actor;
        RegionPresenter region = session.appComponent.coordinatorProvider.get();

        // The side menu's trips item (MenuPresenter2: IntPageSupplier 3, IntResultConsumer 15).
        TestObserver<Void> opened = region.navigate(this, new IntPageSupplier(region, 3), new IntResultConsumer(region, 15)).test();
        TripsPresenter trips = (TripsPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        assertNotNull(trips);
        assertSame(region, trips.navigator);
        assertNotNull(trips.processor);

        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PassengerTripsActivity.class.getName(), intent.getComponent().getClassName());
        PassengerTripsActivity activity = Robolectric.buildActivity(PassengerTripsActivity.class, intent).setup().get();
        assertSame(trips.view, activity.presenter);
        assertSame(activity, trips.view.getView());
        assertTrue(trips.view.started);

        // Leaving the screen hands it back: the menu's request completes.
        opened.assertNotComplete();
        trips.view.send(new TripsEvent(TripsEvent.Type.EXIT, null));
        opened.assertComplete();
        assertNull(region.actorContext.screen(region.actorContext.lastNumber));
    }
}
