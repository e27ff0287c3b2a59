package appearance;

import app.mvp.Intent2;

/** What the user does on the appearance screen: chooses a mode (the ThemeViewModel.ThemeMode). */
public final class AppearanceIntent extends Intent2<AppearanceIntent.Type> {

    public enum Type {
        CHOOSE_MODE
    }

    public AppearanceIntent(Type type, Object payload) {
        super(type, payload);
    }
}
