package app.presenter2;

/**
 * A presenter of this package's screens, seen by the code that drives its view.
 */
public abstract class BasePresenter {

    /** The app's theme modes, in the order of viewstate.ThemeViewModel.ThemeMode. */
    public enum Mode {
        DEFAULT_SYSTEM,
        LIGHT,
        DARK
    }

    /** The view of a presenter: refresh() shows the presenter's current data again. */
    public interface View {
        void refresh();
    }
}
