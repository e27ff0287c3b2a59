package binding;

import viewstate.ThemeViewModel;

/**
 * A view element that follows the chosen appearance (light, dark or the system's).
 */
public interface ThemeTarget {

    void applyTheme(ThemeViewModel.ThemeState state);
}
