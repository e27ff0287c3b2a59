package appearance;

import app.mvp.Dependencies;
import app.presenter.StateMapper;
import app.theme.ThemeState;
import app.theme2.MultiConsumer;
import binding.TextTarget;
import domain.Preferences;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import viewstate.ThemeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The appearance screen (ActivityNavigator.openAppearance): it lists the three modes with their
 * titles (app.presenter.StateMapper kind 1), the current one marked as chosen. Choosing one keeps
 * it in the preferences and hands it to app.theme.ThemeState.Updater; the screen follows the
 * updater (also after a configuration change refreshes it) and has its view apply the mode.
 */
public final class AppearancePresenter extends AppearanceScreen<AppearanceView, AppearanceModel, AppearanceIntent> {
    /** The preference the chosen mode is kept under (the ThemeMode's name). */
    public static final String MODE_KEY = "appearanceMode";

    public final Preferences preferences;
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public AppearancePresenter(Dependencies dependencies) {
        super(dependencies);
        this.preferences = dependencies.module.prefStorage().preferences;
    }

    @Override
    public AppearanceModel createModel() {
        return new AppearanceModel(this);
    }

    @Override
    public Observable<AppearanceIntent> createIntentStream() {
        IntentBinder<AppearanceIntent.Type> binder = new IntentBinder<>(AppearanceIntent::new);
        binder.bindWithFunction(model.modes.clicks, AppearanceIntent.Type.CHOOSE_MODE,
                result -> ((AppearanceResult) result).mode);
        return binder.buildIntents();
    }

    /** The mode kept in the preferences, or null when none was chosen yet. */
    public ThemeViewModel.ThemeMode storedMode() {
        String name = preferences.getString(MODE_KEY, null);
        return name != null ? ThemeViewModel.ThemeMode.valueOf(name) : null;
    }

    @Override
    public void start() {
        super.start();
        model.modes.setMapper((result, row) -> ((TextTarget) row).setText(result.title));
        subscriptions.add(getIntents().subscribe(intent -> {
            if (intent.type == AppearanceIntent.Type.CHOOSE_MODE) {
                choose((ThemeViewModel.ThemeMode) intent.payload);
            }
        }));
        ThemeViewModel.ThemeMode stored = storedMode();
        if (stored != null && stored != ThemeState.Updater.states.getValue().mode) {
            ThemeState.Updater.states.onNext(new ThemeViewModel.ThemeState(stored, false));
        }
        subscriptions.add(ThemeState.Updater.states.subscribe(this::follow));
    }

    @Override
    public void stop() {
        subscriptions.clear();
        super.stop();
    }

    /** Keeps the chosen mode and hands it on to the views that follow the appearance. */
    public void choose(ThemeViewModel.ThemeMode mode) {
        preferences.putString(MODE_KEY, mode.name());
        ThemeState.Updater.states.onNext(new ThemeViewModel.ThemeState(mode, true));
    }

    /** Shows the modes with the current one marked, and has the view apply the current one. */
    private void follow(ThemeViewModel.ThemeState current) {
        List<ThemeViewModel.ThemeState> modes = new ArrayList<>();
        for (ThemeViewModel.ThemeMode mode : ThemeViewModel.ThemeMode.values()) {
            modes.add(new ThemeViewModel.ThemeState(mode, mode == current.mode));
        }
        dispatch(new ThemeViewModel(ThemeViewModel.ThemeAction.SHOW_ITEMS, modes));
        if (getView() != null) {
            new MultiConsumer(5).accept(getView(), current);
        }
    }

    @Override
    public void dispatch(ThemeViewModel action) {
        if (action.type == ThemeViewModel.ThemeAction.SHOW_ITEMS) {
            StateMapper titles = new StateMapper(1, this);
            List<AppearanceResult> items = new ArrayList<>();
            for (Object state : (List<?>) action.payload) {
                items.add((AppearanceResult) titles.apply(state));
            }
            model.modes.setItems(items);
        }
    }
}
