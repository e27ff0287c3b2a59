package app.ride3;

import com.lanviren.taxi.passenger.view.TripInfoCostListViewHolder;
import com.lanviren.taxi.passenger.view.TripInfoDistanceViewHolder;
import com.lanviren.taxi.passenger.view.TripInfoDurationViewHolder;
import com.lanviren.taxi.passenger.view.TripInfoServiceTypeViewHolder;
import com.lanviren.taxi.passenger.view.TripInfoTimeAndDateViewHolder;

import groups.VisibilityGroup;

import app.adapter.ItemView;

import app.widgets.ListWidget;

import map.MapView;

import properties.ButtonProperty;
import properties.LinkProperty;
import binding.TextTarget;
import app.widget.ValueReceiver;

import app.presenter2.BaseView;

/**
 * View contract for the ride screen. Each getter exposes one widget that the presenter's state
 * binds to.
 */
public interface RideView extends BaseView {

    TextTarget getPickupLabel();

    TextTarget getDestinationLabel();

    MapView getMapView();

    TextTarget getUserName();

    TripInfoDurationViewHolder getDurationInfo();

    VisibilityGroup getActiveGroup();

    TripInfoCostListViewHolder getCostListInfo();

    TripInfoDistanceViewHolder getDistanceInfo();

    VisibilityGroup getDriverInfoGroup();

    TextTarget getDriverName();

    TextTarget getDriverPhone();

    ButtonProperty getDeleteButton();

    ListWidget getStopList();

    TextTarget getComment();

    TextTarget getProviderLabel();

    TripInfoServiceTypeViewHolder getServiceTypeInfo();

    TripInfoTimeAndDateViewHolder getTimeAndDateInfo();

    TextTarget getPriceLabel();

    ButtonProperty getPhaseButton();

    ListWidget getRouteList();

    LinkProperty getCompanyLink();

    /** The toolbar's back (or close) button, with its icon and text. */
    ButtonProperty getBackButton();

    /** The date and time of the ride. */
    TextTarget getTimeLabel();

    /** The detail line under the destination. */
    TextTarget getDropoffDetail();

    /** The line that tells the order's place in the queue. */
    TextTarget getOperationQueue();

    /** Where the ride screen shows its dialogs (a dialogs.DialogSpec each). */
    ValueReceiver<Object> getDialogHost();

    /** The button that cancels the order (the order detail screen shows it while it may). */
    ButtonProperty getCancelButton();

    /**
     * RouteStops assigns PICKUP to the first waypoint, FINAL_DROPOFF to the last and
     * MIDDLE_DROPOFF to those between. The list items use this value as their type.
     */
    enum StopType {
        PICKUP, MIDDLE_DROPOFF, FINAL_DROPOFF
    }

    interface RideLabels extends ItemView {

        TextTarget getLabel();

        TextTarget value();
    }

    interface RideDetailsView extends ItemView {
        TextTarget getPaymentText();

        TextTarget getContactText();

        TextTarget getSupportText();
    }
}
