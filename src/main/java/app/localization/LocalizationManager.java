package app.localization;

import app.api.UnitSystem;
import app.navigation.Navigator;
import java.util.Locale;
import l10n.Localization;
import logging.Logger;
import plural.PluralRule;
import strategy.Strategies;
import strings.CommonStrings;

/**
 * Holds the language that a screen's texts follow, and the formatters built for it (the presenter
 * builds each on first use and keeps it here). The screen sets localization and calls refresh when
 * the language changes; refresh drops everything built for the old language, then calls onReset,
 * which view models extend to drop their own cached texts.
 */
public class LocalizationManager extends app.holder.KeyHolder implements state.ActorState {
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

    /** What getNavigator hands the presenters: navigator, with the common texts of the language. */
    public final app.navigation.ScreenNavigator screenNavigator = new app.navigation.ScreenNavigator(this);
    /** Built on first use for the current language; refresh drops it. */
    public CommonStrings commonStrings;
    /** The chosen language's ride texts, looked up on first use; dropped with the language. */
    public LocalizedStatusStrings source;
    /** The default language's ride texts, looked up when the chosen language has none. */
    public LocalizedStatusStrings fallback;

    {
        key = app.lookup.LookupKey.of(locale());
    }

    public app.navigation.ScreenNavigator getNavigator() {
        return screenNavigator;
    }

    /**
     * The common texts of the language: the ride texts of its table (strategy.Strategies: the
     * chosen language, then the default one), else the English ones of LocaleStrings2.
     */
    public CommonStrings getCommonStrings() {
        if (commonStrings == null) {
            if (source == null && localization != null) {
                source = Strategies.lookup(localization.strings(), "ride");
            }
            if (source == null && fallback == null && localization != null) {
                fallback = Strategies.lookup(localization.defaultStrings, "ride");
            }
            LocalizedStatusStrings table = source != null ? source : fallback;
            commonStrings = new CommonStrings(table != null ? table : new LocaleStrings2(LocaleStrings2.ENGLISH));
        }
        return commonStrings;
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
        commonStrings = null;
        key = app.lookup.LookupKey.of(locale());
        source = null;
        fallback = null;
        onReset();
    }

    /** Drops what a subclass built for the previous language; subclasses extend it and call super. */
    public void onReset() {
    }
}
