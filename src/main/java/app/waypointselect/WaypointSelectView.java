package app.waypointselect;

import app.intents.WaypointSelectIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.states.WaypointSelectState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import location.LocationServicesResolver;

import viewmodel.LocationViewState;

/**
 * The waypoint picker's view presenter (WaypointSelectPresenter): it keeps whether Confirm is
 * enabled (as the picker starts, then as the point under the pin is checked) and which stop is
 * being picked (pickup or drop-off), and turns the view's input into
 * WaypointSelectIntents: the toolbar's navigation button is DISMISS, its action button CONFIRM,
 * the passenger's answer to a location services request ROUTE_STATE_CHANGED. The picker's
 * handlers also render LocationView's commands on it (LocationViewState).
 */
public final class WaypointSelectView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, WaypointSelectIntent, LocalizationManager> {
    /** The passenger's answers to location services requests; made by createIntentStream, which the base constructor runs before this class's initializers. */
    public PublishSubject<LocationServicesResolver.Result> routeChanges;
    public final LocationViewState location = new LocationViewState();

    /** Where the picker's map attaches (WaypointSelectPresenter's registry, which its waypoint holder waits on). */
    public app.features.FeatureRegistry mapHost;
    public boolean confirmEnabled;
    /** The stop being picked; null until the presenter says. */
    public WaypointSelectState.Stop stop;

    public WaypointSelectView(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<WaypointSelectIntent> createIntentStream() {
        routeChanges = PublishSubject.create();
        IntentBinder<WaypointSelectIntent.Type> binder = new IntentBinder<>(WaypointSelectIntent::new);
        binder.bindDelayed(model.navigationButton, WaypointSelectIntent.Type.DISMISS);
        binder.bindDelayed(model.actionButton, WaypointSelectIntent.Type.CONFIRM);
        binder.bindWithFunction(routeChanges, WaypointSelectIntent.Type.ROUTE_STATE_CHANGED, change -> change);
        return binder.buildIntents();
    }

    /** The passenger answered the pending location services request. */
    public void locationServicesAnswered(boolean resolved) {
        LocationServicesResolver.Result result = location.answer(resolved);
        if (result != null) {
            routeChanges.onNext(result);
        }
    }

    /** A view that shows the picker (its activity): told of each command. */
    public interface Display {
        void show(WaypointSelectView picker);
    }

    @Override
    public void dispatch(Action action) {
        if (location.apply(action)) {
            // The check of the point under the pin (LocationView's ENABLE_CONFIRM) turns Confirm on or off too.
            confirmEnabled = action.type == views.LocationView.Command.ENABLE_CONFIRM ? location.confirmEnabled : confirmEnabled;
        } else if (action.type == app.viewstate.WaypointModel.Event.SHOW_WAYPOINT) {
            // The waypoint found under the pin, with its address once looked up (StateConsumer3).
            location.waypoint = action.payload;
        } else if (action.type == WaypointSelectState.Command.ENABLE_CONFIRM) {
            confirmEnabled = Boolean.TRUE.equals(action.payload);
        } else if (action.type == WaypointSelectState.Command.SET_WAYPOINT_TYPE) {
            stop = (WaypointSelectState.Stop) action.payload;
        }
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }
}
