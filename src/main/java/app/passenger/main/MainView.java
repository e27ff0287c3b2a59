package app.passenger.main;

import app.items.ItemEvent;

import com.lanviren.taxi.passenger.view.ActivityView;
import com.lanviren.taxi.passenger.view.MapPanelView;
import com.lanviren.taxi.passenger.view.NavigatorView;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;

import app.ui.cards.HasConfig;

import focus.ActionField;
import focus.EnabledRunnableField;
import focus.ViewHolderBase;

import app.map.motion.FeatureHost;

import app.widget.EventStream;

import app.adapter.ItemView;

import app.presenter2.ViewContract;

/**
 * Main screen view contract; SwitchFunction indexes 0 and 1 read getActivityView and getMapView
 * from it.
 */
public interface MainView extends ViewContract, FeatureHost, HasConfig {
    ActionField getActiveRide();

    ActivityView getActivityView();

    ActionField getSession();

    /**
     * Events carry MainHost and StopSignal, the same types as MainBindings.destinations.
     */
    EventStream<ItemEvent<MainHost, app.rxcache.StopSignal>> getEvents();

    EnabledRunnableField getFareCalculator();

    MapPanelView getMapView();

    void showMessage(String message);

    ViewHolderBase getTripRoute();

    NavigatorView getNavigator();

    /** The side menu's view, which the home screen hands to its menu presenter while attached. */
    app.sidemenu.NavigationView getSideMenuView();

    ViewHolderBase getTripDetails();

    /**
     * Host for destination list items, giving them the activity host.
     */
    interface MainHost extends ItemView {
        PassengerMainActivity.Host getActivityHost();

        /** The row's label: the stop's text in the look of its status. */
        app.widget.StatusLabel control();
    }
}
