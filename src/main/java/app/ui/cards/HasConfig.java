package app.ui.cards;

import app.theme.Theme;

/**
 * Implementations supply the Theme to use.
 */
public interface HasConfig {
    Theme getTheme();
}
