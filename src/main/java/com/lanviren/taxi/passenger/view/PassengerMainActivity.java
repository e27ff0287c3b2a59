package com.lanviren.taxi.passenger.view;

import com.lanviren.taxi.android.presentation.ScreenActivity;

/**
 * The main screen (the map, pickup and where to, the ride): hosts the screen of HomePresenter
 * that its controller id names.
 */
public final class PassengerMainActivity extends ScreenActivity {
    /** The activity side that the main screen's destination rows are handed (MainView.MainHost). */
    public interface Host {
    }
}
