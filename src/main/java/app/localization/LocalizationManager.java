package app.localization;

import app.api.UnitSystem;
import app.navigation.Navigator;
import java.util.Locale;
import l10n.Localization;
import logging.Logger;
import plural.PluralRule;

/**
 * Holds the language that a screen's texts follow, and the formatters built for it (the presenter
 * builds each on first use and keeps it here). The screen sets localization and calls refresh when
 * the language changes; refresh drops everything built for the old language, then calls onReset,
 * which view models extend to drop their own cached texts.
 */
public class LocalizationManager {
    public Localization localization;
    public TimeFormatter timeFormatter;
    public SpeedFormatter speedFormatter;
    public CoordinateFormatter coordinateFormatter;
    public DistanceLocalizator distanceLocalizator;
    /** The unit system distanceLocalizator was built for. */
    public UnitSystem unitSystem;
    public PluralRule pluralRule;
    /** Where the presenters report what their callers got wrong (a missing unit system ...). */
    public final Logger logger = Logger.forClass(getClass());
    /** Set by the screen's set-up with the app's resources for the language. */
    public ResourceProvider resourceProvider;

    /** Set by the screen's set-up with the navigator the screen's dialogs are shown through. */
    public Navigator navigator;

    public Navigator getNavigator() {
        return navigator;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    /** The language to format in: the chosen one, else the device's. */
    public Locale locale() {
        return localization != null && localization.locale != null ? localization.locale : Locale.getDefault();
    }

    public void refresh() {
        timeFormatter = null;
        speedFormatter = null;
        coordinateFormatter = null;
        distanceLocalizator = null;
        unitSystem = null;
        pluralRule = null;
        onReset();
    }

    /** Drops what a subclass built for the previous language; subclasses extend it and call super. */
    public void onReset() {
    }
}
