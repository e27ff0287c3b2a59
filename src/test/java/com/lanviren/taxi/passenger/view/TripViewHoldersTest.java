/*
 * Checks trip screen view holders against real layouts in set-up activities. Hiding the distance
 * row removes both the row and its container. Hiding the cost list removes the expander arrow and
 * makes the expander unclickable. The SOS button keeps its text while becoming invisible rather
 * than gone.
 */
package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripViewHoldersTest {

    @Test
    public void tripInfoRowsHideTheirContainersAndTheCostExpander() {
        PassengerTripInfoActivity activity = Robolectric.buildActivity(PassengerTripInfoActivity.class).setup().get();

        // For this holder, hidden means GONE for the row and for its container.
        new TripInfoDistanceViewHolder(activity).setVisible(false);
        assertEquals(View.GONE, activity.findViewById(R.id.trip_info_distance).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.trip_info_distance_container).getVisibility());

        TripInfoCostListViewHolder costs = new TripInfoCostListViewHolder(activity);
        costs.setVisible(false);
        assertEquals(View.GONE, activity.findViewById(R.id.trip_info_cost_expander_arrow).getVisibility());
        // Besides losing its arrow, the expander stops taking clicks while hidden.
        assertFalse(activity.findViewById(R.id.trip_info_cost_expander).isClickable());
        // Showing the list again brings the arrow back to VISIBLE.
        costs.setVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.trip_info_cost_expander_arrow).getVisibility());
    }

    @Test
    public void sosButtonKeepsItsPlaceWhenHiddenAndShowsTheCountdownText() {
        PassengerTripTotalActivity activity = Robolectric.buildActivity(PassengerTripTotalActivity.class).setup().get();
        // Swaps in the SOS button layout so that the holder's views exist in the activity.
        activity.setContentView(R.layout.sos_button);
        SosButtonViewHolder sos = new SosButtonViewHolder(activity);

        sos.setValue("SOS 5");
        sos.setVisible(false);

        assertEquals("SOS 5", ((TextView) activity.findViewById(R.id.sos_button_text)).getText().toString());
        // INVISIBLE rather than GONE, so the button still takes up its space in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sos_button).getVisibility());
    }
}
