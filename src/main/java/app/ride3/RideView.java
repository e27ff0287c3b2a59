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
import properties.TextProperty;

import app.presenter2.BaseView;

/**
 * View contract for the ride screen. Each getter exposes one widget that the presenter's state
 * binds to.
 */
public interface RideView extends BaseView {

    TextProperty getPickupLabel();

    TextProperty getDestinationLabel();

    MapView getMapView();

    TextProperty getUserName();

    TripInfoDurationViewHolder getDurationInfo();

    VisibilityGroup getActiveGroup();

    TripInfoCostListViewHolder getCostListInfo();

    TripInfoDistanceViewHolder getDistanceInfo();

    VisibilityGroup getDriverInfoGroup();

    TextProperty getDriverName();

    TextProperty getDriverPhone();

    ButtonProperty getDeleteButton();

    ListWidget getStopList();

    TextProperty getComment();

    TextProperty getProviderLabel();

    TripInfoServiceTypeViewHolder getServiceTypeInfo();

    TripInfoTimeAndDateViewHolder getTimeAndDateInfo();

    TextProperty getPriceLabel();

    ButtonProperty getPhaseButton();

    ListWidget getRouteList();

    LinkProperty getCompanyLink();

    /**
     * RouteStops assigns PICKUP to the first waypoint, FINAL_DROPOFF to the last and
     * MIDDLE_DROPOFF to those between. The list items use this value as their type.
     */
    enum StopType {
        PICKUP, MIDDLE_DROPOFF, FINAL_DROPOFF
    }

    interface RideLabels extends ItemView {

        TextProperty getLabel();

        TextProperty value();
    }

    interface RideDetailsView extends ItemView {
        TextProperty getPaymentText();

        TextProperty getContactText();

        TextProperty getSupportText();
    }
}
