package app.settings;

import app.screens.Screen;

import java.util.regex.Pattern;

/**
 * The settings screen of the store and checkout flows (app.flow.LocationFlowSupplier kind 9): its
 * host's presenters make its presenter.
 */
public class SettingsScreen extends Screen {
    /** What a valid e-mail address entered on the settings screen looks like. */
    public static final Pattern VALIDATION_PATTERN = android.util.Patterns.EMAIL_ADDRESS;
}
