package app.search;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import io.reactivex.rxjava3.core.Observable;
import java.util.Collections;
import java.util.List;

/**
 * The search screen's view presenter (app.flow.WifiFlowSupplier kind 1 builds it, beside the
 * history screen's): it keeps the results its screen sends (SHOW_RESULTS); its toolbar's
 * navigation button leaves the screen (EXIT).
 */
public final class SearchPresenter extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, SearchPresenter.Event, LocalizationManager> {

    /** The states the screen sends its view. */
    public enum Command {
        SHOW_RESULTS
    }

    /** The view's intents. */
    public static final class Event extends Intent2<Event.Type> {
        public enum Type {
            EXIT
        }

        public Event(Type type, Object payload) {
            super(type, payload);
        }
    }

    /** The results shown; empty until the screen sends them. */
    public List results = Collections.emptyList();

    public SearchPresenter(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("ARROW_LEFT"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<Event> createIntentStream() {
        IntentBinder<Event.Type> binder = new IntentBinder<>(Event::new);
        binder.bindDelayed(model.navigationButton, Event.Type.EXIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == Command.SHOW_RESULTS) {
            results = (List) action.payload;
        }
    }
}
