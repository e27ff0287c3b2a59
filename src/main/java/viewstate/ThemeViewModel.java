/*
 * Wraps the one theme action and an untyped state for the Action base. ThemeState bundles a chosen
 * mode with a changed flag.
 */
package viewstate;

import app.mvp.Action;

public final class ThemeViewModel extends Action<ThemeViewModel.ThemeAction> {

    public enum ThemeAction {
        SHOW_ITEMS
    }

    public enum ThemeMode {
        USE_DEFAULT_SETTINGS, LIGHT_MODE, DARK_MODE
    }

    /**
     * Both fields are final and set once in the constructor, so a ThemeState cannot be altered
     * after it is built.
     */
    public static final class ThemeState {
        public final ThemeMode mode;
        public final boolean changed;

        public ThemeState(ThemeMode mode, boolean changed) {
            this.mode = mode;
            this.changed = changed;
        }
    }

    public ThemeViewModel(ThemeAction type, Object state) {
        super(type, state);
    }
}
