package viewmodel;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import intents.LocationIntent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import location.LocationServicesResolver;

/**
 * The location picker's view presenter (LocationPresenter): it keeps what the presenter renders
 * (LocationViewState), and turns the view's input into LocationIntents: the toolbar's navigation
 * button is DISMISS, its action button CONFIRM, the passenger's answer to a location services
 * request LOCATION_SERVICES_RESULT.
 */
public final class LocationViewModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, LocationIntent, LocalizationManager> {
    /** The passenger's answers; made by createIntentStream, which the constructor of the base calls before this class's fields are set. */
    public PublishSubject<LocationServicesResolver.Result> answers;
    public final LocationViewState state = new LocationViewState();
    /** The picker's map overlay (LocationPresenter's), which follows the map of the view that shows the picker. */
    public app.map.motion.MapOverlay map;

    /** A view that shows the picker (its activity): told of each command. */
    public interface Display {
        void show(LocationViewModel picker);
    }

    public LocationViewModel(Dependencies dependencies) {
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
    public Observable<LocationIntent> createIntentStream() {
        answers = PublishSubject.create();
        IntentBinder<LocationIntent.Type> binder = new IntentBinder<>(LocationIntent::new);
        binder.bindDelayed(model.navigationButton, LocationIntent.Type.DISMISS);
        binder.bindDelayed(model.actionButton, LocationIntent.Type.CONFIRM);
        binder.bindWithFunction(answers, LocationIntent.Type.LOCATION_SERVICES_RESULT, result -> result);
        return binder.buildIntents();
    }

    /** The passenger answered the pending location services request. */
    public void locationServicesAnswered(boolean resolved) {
        LocationServicesResolver.Result result = state.answer(resolved);
        if (result != null) {
            answers.onNext(result);
        }
    }

    @Override
    public void dispatch(Action action) {
        state.apply(action);
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }
}
