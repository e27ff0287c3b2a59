/*
 * Walks the saved-places flow against TaxiBackend. It opens the favourite places screen and waits
 * for three rows, then opens the third row's place screen. From there it opens the address screen,
 * picks "Berlin Central Station" there, and checks that a "Brandenburg Gate" hint is listed. After
 * the place's address text updates, it saves and compares every row of the favourite list.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.host.SignedInStart;
import app.host.Started;
import app.suggest.HintItem;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.view.PassengerAddressActivity;
import com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity;
import com.lanviren.taxi.passenger.view.PassengerPlaceActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A saved place's "pick another address" opens the address screen, whose typed text
 * lists the server's places; the one tapped is where the place is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryTest {
    @Test
    public void aTypedAddressIsFoundAndBecomesThePlacesAddress() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            PassengerFavouritePlacesActivity places = SavedPlacesTest.open(this, server);
            // The rows load from the server asynchronously, so the click waits until all three are
            // present.
            SignedInStart.idleUntil(() -> places.places.items.size() == 3);
            // Position 2 is the third row; the final row list shows it as Home.
            places.places.performItemClick(null, 2, 2);
            PassengerPlaceActivity home = Started.activity(PassengerPlaceActivity.class);
            home.address.performClick();
            PassengerAddressActivity address = Started.activity(PassengerAddressActivity.class);
            SavedPlacesTest.pick(address, "Berlin Central Station");
            // Any hint with that label passes; the order and number of hints are not checked.
            assertTrue(address.hints.items.stream().anyMatch(hint -> ((HintItem) hint).getLabel().equals("Brandenburg Gate")));

            // Saving waits for the picked address to show in the place screen.
            SignedInStart.idleUntil(() -> home.where.getText().toString().startsWith("Europaplatz 1"));
            home.save.performClick();
            SignedInStart.idleUntil(() -> SavedPlacesTest.rows(places).toString().contains("Europaplatz"));
            // Rows read "title:address". Gym and Work keep their streets, and Home now carries the
            // address in the server's form "Europaplatz, 1, Berlin, Germany".
            assertEquals(Arrays.asList("Gym:Gym street", "Work:Work street", "Home:Europaplatz, 1, Berlin, Germany"), SavedPlacesTest.rows(places));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }
}
