package app.screens;

import app.callback.StringCallback;

/** The icons a screen shows, by name ("ARROW_LEFT", "AVATAR_PLACEHOLDER"). */
public interface ScreenIcons {
    StringCallback getIcon(String name);
}
