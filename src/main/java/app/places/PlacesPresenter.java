/*
 * Runs the places screen in two directions. Model clicks, the swipe-demo signal, and list delete
 * and move requests become PlacesEvent intents. Incoming PlacesAction values are applied back onto
 * the model. The constructor sets labels and the title once. dispatch either replaces the
 * PlaceItem rows and sets the empty state to match, or shows the swipe demo.
 */
package app.places;

import app.actions.PlacesAction;

import app.adapter.Item;

import app.api.Address2;
import app.api.WaypointType;

import app.base.BasePresenter;

import app.binding.BoundFunction;

import app.common.ItemFunction;

import app.events.PlacesEvent;

import app.functions.SwitchFunction;

import app.geo.util.CollectionUtils;
import app.geo.util.GeoMath;
import app.geo.util.RouteRequest;
import app.geo.util.RouteResult;
import app.geo.util.Strings;

import app.list.ControllerFunction;
import app.list.ListController;

import app.mapping.ItemMapper;

import app.model.AbstractModel;

import app.mvp.Action;
import app.mvp.Dependencies;

import app.presenter3.AbstractPresenter;

import app.suggest.Waypoint;

import app.screen.MultiFunctionAdapter;

import app.search.PairFactory;
import app.search.ValueGetter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import java.util.ArrayList;
import java.util.Collection;

public final class PlacesPresenter extends BasePresenter {

    /**
     * One list row built from a Waypoint: name and address come from the RouteResult that the
     * route request fills, and identity is the waypoint id used to match rows between updates.
     */
    public static final class PlaceItem implements Item {
        public final String address;
        public final int identity;
        public final String name;

        public PlaceItem(Waypoint waypoint, RouteRequest routeRequest) {
            this.identity = waypoint.waypointId;
            Address2 address = waypoint.location.address;
            String displayName = waypoint.getDisplayName();
            // Describes the waypoint as an ADDRESS_POINT from its address, its display name and a
            // marker position made from the address; the filled result supplies both shown
            // strings.
            RouteResult routeResult = routeRequest.describe(new RouteResult(), WaypointType.ADDRESS_POINT, address, displayName, GeoMath.createFromMarker(address, 0.0f), false, true);
            this.name = routeResult.name;
            this.address = routeResult.address;
        }

        @Override
        public final Object getType() {
            // FAVORITE is the only PlaceCategory constant, so every row in this list reports the
            // same type.
            return PlacesView.PlaceCategory.FAVORITE;
        }

        @Override
        public final boolean hasSameContent(Item item) {
            // The type check guards the cast below, and any item not typed FAVORITE counts as
            // different content.
            if (PlacesView.PlaceCategory.FAVORITE != item.getType()) {
                return false;
            }
            PlaceItem placeItem = (PlaceItem) item;
            // Content is only the shown name and address, so a row with the same waypoint id but
            // new text compares as changed.
            return Strings.areEqual(this.name, placeItem.name) && Strings.areEqual(this.address, placeItem.address);
        }

        @Override
        public final boolean isSameItem(Item item) {
            // Same item means both rows are FAVORITE and share the waypoint id; for example ids 5
            // and 5 match even when their names differ.
            if (PlacesView.PlaceCategory.FAVORITE == item.getType() && this.identity == ((PlaceItem) item).identity) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the parts of the model that never change: back icon and its description from the
     * navigator, the add-place label, the toolbar title, and the listener on the place list.
     */
    public PlacesPresenter(Dependencies view) {
        super(view);
        ((PlacesModel) this.model).backButton.setValue(icons.get("ARROW_LEFT"));
        ((PlacesModel) this.model).backButton.setDescription(getNavigator().getBackText());
        ((PlacesModel) this.model).actionButton.setValue(getActiveRoute().getAddPlaceText());
        ((PlacesModel) this.model).toolbar.setValue(getActiveRoute().getPlacesTitle());
        ((PlacesModel) this.model).placeList.setListener(new MultiFunctionAdapter(27));
    }

    @Override
    public final Observable<PlacesEvent> createIntentStream() {
        // The factory is handed to the builder, which merges every source added below into one
        // stream, tagging each source with its PlacesEvent type.
        PairFactory pairFactory = new PairFactory(5);
        AbstractPresenter.EventsBuilder eventsBuilder = new AbstractPresenter.EventsBuilder<>(pairFactory);
        PlacesModel placesModel = (PlacesModel) this.model;
        eventsBuilder.addClicks(placesModel.backButton, PlacesEvent.Type.EXIT);
        eventsBuilder.addClicks(placesModel.actionButton, PlacesEvent.Type.ADD_PLACE);
        eventsBuilder.addSignal(placesModel.placeList.swipeDemoShown, PlacesEvent.Type.PLACES_SWIPE_DEMO_SHOWN);
        // A click on a list row is mapped before it becomes EDIT_PLACE.
        eventsBuilder.addMapped(placesModel.placeList.clicks, PlacesEvent.Type.EDIT_PLACE, new ItemMapper(4));
        ListController deleteController = placesModel.placeList;
        // Delete requests first pass a filter built on the list controller, are then mapped by a
        // function bound to that controller, and only what passes becomes DELETE_PLACE.
        eventsBuilder.addMapped(new ObservableFilter<>(deleteController.deleteRequests, new ControllerFunction(deleteController, 1)).map(new BoundFunction(24, deleteController)), PlacesEvent.Type.DELETE_PLACE, new ValueGetter(28));
        ListController moveController = placesModel.placeList;
        // Move requests pass only a controller-bound filter before becoming MOVE_PLACE, with no
        // extra map step, unlike deletes.
        eventsBuilder.addMapped(new ObservableFilter<>(moveController.moveRequests, new BoundFunction(12, moveController)), PlacesEvent.Type.MOVE_PLACE, new ItemFunction(18));
        return eventsBuilder.build();
    }

    @Override
    public final AbstractModel createModel() {
        return new PlacesModel(this);
    }

    @Override
    public final void dispatch(Action action) {
        PlacesModel placesModel = (PlacesModel) this.model;
        // Relies on PlacesAction.Type declaration order: ordinal 0 replaces the list, ordinal 1
        // shows the swipe demo, and any other ordinal does nothing.
        int ordinal = ((PlacesAction.Type) action.type).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ((PlacesModel) this.model).placeList.showSwipeDemo();
                return;
            }
            return;
        }
        // The payload is cast to a Collection and each element is mapped to a list row.
        ArrayList places = CollectionUtils.map((Collection) action.payload, new SwitchFunction(9, resultBuilder));
        placesModel.placeList.setItems(places);
        // The empty state is visible exactly when the mapped list has no rows; for example, zero
        // places show it and one place hides it.
        placesModel.emptyState.setVisible(places.isEmpty());
    }
}
