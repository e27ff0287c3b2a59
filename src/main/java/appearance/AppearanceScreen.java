package appearance;

import app.localization.LocalizationManager;
import app.model.AbstractModel;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import viewstate.ThemeViewModel;

/**
 * The base of the appearance screen's view presenter: it shows the appearance modes (the device's
 * setting, light, dark; viewstate.ThemeViewModel) each with its title (app.presenter.StateMapper
 * kind 1 makes them from the theme's state).
 */
public abstract class AppearanceScreen<TView extends PresenterContract, TModel extends AbstractModel, TIntent extends Intent2> extends AbstractPresenter<TView, TModel, ThemeViewModel, TIntent, LocalizationManager> {

    public AppearanceScreen(Dependencies dependencies) {
        super(dependencies);
    }

    /** One mode as the screen lists it: the mode, its title and whether the user changed to it. */
    public static final class AppearanceResult {
        public final ThemeViewModel.ThemeMode mode;
        public final String title;
        public final boolean changed;

        public AppearanceResult(ThemeViewModel.ThemeMode mode, String title, boolean changed) {
            this.mode = mode;
            this.title = title;
            this.changed = changed;
        }
    }
}
